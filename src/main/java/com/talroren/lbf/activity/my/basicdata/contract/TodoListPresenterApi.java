/*
 * One call with no arguments that starts loading the to-do list and returns nothing.
 */
package com.talroren.lbf.activity.my.basicdata.contract;

public interface TodoListPresenterApi {
    void loadTodoList();
}
