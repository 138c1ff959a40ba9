/*
 * Starts loading the user's own plan list for a fund code.
 */
package com.talroren.lbf.module.fixed;

/**
 * 我的定投列表请求
 */
public interface MyFixedListPresenter {

    void loadMyFixedList(String fundCode);
}
