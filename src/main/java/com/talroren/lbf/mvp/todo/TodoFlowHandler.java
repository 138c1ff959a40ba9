/*
 * One call submits a single to-do item for handling.
 */
package com.talroren.lbf.mvp.todo;

import com.talroren.lbf.bean.publics.TodoBean;

/**
 * 待办办理：把待办提交到服务端，结果回调 TodoFlowView
 */
public interface TodoFlowHandler {
    void handleTodo(TodoBean todo);
}
