/*
 * Declares the requests the fixed-income screen can issue; results come back through
 * FixedIncomeMainView callbacks.
 */
package com.talroren.lbf.activity.ldb.main;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FixedIncomeMainPresenter extends PresenterMarker {

    void requestCycleList();
    void requestList(String investPeriodMin, String investPeriodMax, String sortType, String pageIndex);

    void requestTradeList();

    void requestIndexPage();

}
