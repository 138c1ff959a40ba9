package com.talroren.lbf.activity.my.basicdata.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.my.basicdata.contract.TodoListPresenterApi;
import com.talroren.lbf.activity.my.basicdata.contract.TodoListView;
import com.talroren.lbf.bean.publics.TodoListBean;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

/**
 * 待办事项列表查询
 */
public class TodoListPresenter extends AccountBasePresenter implements TodoListPresenterApi {
    private final TodoListView view;

    public TodoListPresenter(TodoListView view) {
        this.view = view;
    }

    @Override
    public void loadTodoList() {
        send("todoList", "/queryTodoList.app", null, TodoListBean.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Runs before the base handling, so the progress closes for every response, successful or
        // not.
        view.closeProgress();
        super.onResponse(resp);
    }

    @Override
    public void onError(Exception error) {
        // The error path closes it too, so a failed request never leaves the progress showing.
        view.closeProgress();
        super.onError(error);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onTodoListLoaded((TodoListBean) resp);
    }
}
