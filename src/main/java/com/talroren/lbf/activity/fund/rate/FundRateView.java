/*
 * Callbacks the presenter uses to hand the rate screen its data or an error message, on top of
 * LoadingView's loading methods.
 */
package com.talroren.lbf.activity.fund.rate;

import com.talroren.lbf.bean.fund.RespQryFundRate;
import com.talroren.lbf.presenter.view.LoadingView;

interface FundRateView extends LoadingView {
    void showRate(RespQryFundRate rateInfo);
    void showError(String msg);
}
