package com.talroren.lbf.activity.my.basicdata.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.libs.utils.ToastHelper;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.baselbf.base.BaseApplication;
import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.basicdata.contract.TodoListPresenterApi;
import com.talroren.lbf.activity.my.basicdata.contract.TodoListView;
import com.talroren.lbf.activity.my.basicdata.presenter.TodoListPresenter;
import com.talroren.lbf.adapter.my.ToDoListAdapter;
import com.talroren.lbf.bean.publics.TodoBean;
import com.talroren.lbf.bean.publics.TodoListBean;
import com.talroren.lbf.bean.publics.fund.RespFlow;
import com.talroren.lbf.mvp.todo.TodoFlowHandler;
import com.talroren.lbf.mvp.todo.TodoFlowView;
import com.talroren.lbf.mvp.todo.impl.TodoPresenter;
import com.talroren.lbf.tracking.FlowTracker;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.web.WebNavigator;

public class MyToDoListActivity extends ViewActivity implements TodoListView, TodoFlowView {
    RecyclerView todoRecyclerView;
    TodoListPresenterApi presenter;
    TodoFlowHandler flowHandler;

    @Override
    public void nextPage() {
    }

    @Override
    public void onClickWidget(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
        }
    }



    @Override
    public void onTodoListLoaded(TodoListBean respTodoList) {
        // A null response is ignored and keeps the current adapter; a response with a missing or
        // empty list finishes the activity.
        if (null != respTodoList) {
            if (null != respTodoList.getList() && !respTodoList.getList().isEmpty()) {
                // Each load replaces the previous adapter, so the click listener is rebuilt along
                // with it.
                ToDoListAdapter adapter = new ToDoListAdapter(activity, respTodoList.getList());
                adapter.setOnClickListener(new ToDoListAdapter.OnTodoClickListener() {
                    @Override
                    public void onItemClick(TodoBean todoBean) {
                        // flowHandler is set in initViews; this check keeps a tap from calling
                        // through before that has happened.
                        if (flowHandler != null) {
                            WebNavigator.handleTodo(activity, todoBean, flowHandler, activity);
                        }
                    }
                });
                todoRecyclerView.setAdapter(adapter);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        // The presenter created in initViews must already exist by the first resume; progress is
        // shown before the request goes out.
        super.onResume();
        showProgress("");
        presenter.loadTodoList();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytodo_list;
    }

    @Override
    protected void initViews() {
        setTitleText("待办事项");
        presenter = new TodoListPresenter(this);
        flowHandler = new TodoPresenter(this);

        todoRecyclerView = findViewById(R.id.recycler_todo);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        todoRecyclerView.setLayoutManager(linearLayout);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void rtnCustExchangeServer(BaseResponse response) {
        // A toast appears only when both the response and its message are non-empty, and it uses
        // the application context.
        if (!ClickUtils.isEmpty(response) && !DisclaimerFormatter.isEmpty(response.getRespMessage())) {
            ToastHelper.show(response.getRespMessage(), BaseApplication.getInstance());
        }
    }

    @Override
    public void onFlowResult(String custTransId, RespFlow result) {
        // custTransId is passed through to the tracker unchanged, and a null result is not
        // tracked.
        if (null != result) {
            FlowTracker.trackFlow(activity, "4", result.getFlowCode(), custTransId);
        }
    }

}
