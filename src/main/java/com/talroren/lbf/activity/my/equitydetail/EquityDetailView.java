/*
 * Callbacks the detail presenter uses to deliver a loaded coupon or an error text, on top of
 * loading indicators.
 */
package com.talroren.lbf.activity.my.equitydetail;

import com.talroren.lbf.bean.my.RespQryEquityDetail;
import com.talroren.lbf.presenter.view.LoadingView;

public interface EquityDetailView extends LoadingView{
    void showDetail(RespQryEquityDetail t);

    void showError(String msg);
}
