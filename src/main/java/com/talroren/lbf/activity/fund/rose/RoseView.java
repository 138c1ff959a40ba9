/*
 * Callbacks that deliver income history or an error message to the performance screen, on top of
 * LoadingView's loading methods.
 */
package com.talroren.lbf.activity.fund.rose;

import com.talroren.lbf.bean.net.RespQryFundInc;
import com.talroren.lbf.presenter.view.LoadingView;

interface RoseView extends LoadingView {
    void showIncome(RespQryFundInc fundInc);
    void showError(String msg);
}
