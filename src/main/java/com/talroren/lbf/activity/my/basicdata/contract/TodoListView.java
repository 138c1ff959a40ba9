/*
 * closeProgress is called on every response and every error, ahead of the base handling that leads
 * to onTodoListLoaded.
 */
package com.talroren.lbf.activity.my.basicdata.contract;

import com.talroren.lbf.bean.publics.TodoListBean;

/**
 * 待办事项列表
 */
public interface TodoListView {
    void onTodoListLoaded(TodoListBean respTodoList);

    void closeProgress();

    void nextPage();
}
