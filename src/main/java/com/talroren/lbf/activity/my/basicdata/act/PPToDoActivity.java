package com.talroren.lbf.activity.my.basicdata.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.basicdata.contract.PPToDoPresenterApi;
import com.talroren.lbf.activity.my.basicdata.contract.PPToDoView;
import com.talroren.lbf.activity.my.basicdata.presenter.PPToDoPresenter;
import com.talroren.lbf.adapter.my.PPToDoAdapter;
import com.talroren.lbf.bean.publics.PPToDoBean;
import com.talroren.lbf.bean.publics.RespPPToDo;
import com.talroren.lbf.bean.publics.fund.RespFlow;
import com.talroren.lbf.tracking.FlowTracker;

public class PPToDoActivity extends ViewActivity implements PPToDoView {
   public enum ToDoType {ReturnVisit, SignContract}

    RecyclerView todoRecyclerView;
    PPToDoPresenterApi presenter;
    ToDoType toDoType;
    String fundCode;

    @Override
    protected void initViews() {
        presenter = new PPToDoPresenter(this);
        setTitleText("待处理事项");
        todoRecyclerView = findViewById(R.id.recycler_todo);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        todoRecyclerView.setLayoutManager(linearLayout);
        toDoType = (ToDoType) getIntent().getExtras().getSerializable("ToDoType");
    }

    @Override
    protected void initData() {
        super.initData();
        if (toDoType == ToDoType.ReturnVisit) {
            presenter.loadReturnVisitList();
        } else if (toDoType == ToDoType.SignContract) {
            presenter.loadSignContractList();
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onPPToDoLoaded(RespPPToDo toDo) {
        if (null != toDo && null != toDo.getList() && !toDo.getList().isEmpty()) {
            PPToDoAdapter adapter = new PPToDoAdapter(activity, toDo.getList(), toDoType);
            todoRecyclerView.setAdapter(adapter);
            adapter.setOnClickListener(new PPToDoAdapter.OnToDoClickListener() {
                @Override
                public void onItemClick(PPToDoBean ppToDoBean) {
                    // fundCode is kept in a field because onFundFlowResult receives only the flow,
                    // so the tracked code is that of the most recently tapped item.
                    fundCode = ppToDoBean.getFundCode();
                    presenter.queryFundFlow(fundCode);
                }
            });
        } else {
            showToast("暂无该待办事项");
            finish();
        }
    }

    @Override
    public void onFundFlowResult(RespFlow result) {
        if(result != null) {
            FlowTracker.trackFlow(activity, "4", result.getFlowCode(), fundCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytodo_list;
    }

    @Override
    public void nextPage() {
    }

    @Override
    public void onClickWidget(View v) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-running initData after returning refreshes the list, which may now be empty and close
        // the screen.
        initData();
    }
}
