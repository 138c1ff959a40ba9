/*
 * Presenter contract the rate screen calls to start a fee-rate query for a product id.
 */
package com.talroren.lbf.activity.fund.rate;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface FundRatePresenter extends PresenterMarker {
    void loadRate(String proId);
}
