/*
 * Contract for asking to load the list of ended fixed investment plans.
 */
package com.talroren.lbf.presenter.fixed;

/**
 * 已终止定投列表请求
 */
public interface FixedListPresenter {

    void requestFixedList();
}
