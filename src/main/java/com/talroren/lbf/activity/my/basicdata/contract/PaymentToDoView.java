/*
 * onPaymentListLoaded receives the large trade list that PaymentToDoPresenter loaded.
 */
package com.talroren.lbf.activity.my.basicdata.contract;

import com.talroren.lbf.bean.pp.RespLargeTradeList;

/**
 * 待处理大额支付
 */
public interface PaymentToDoView {
    void onPaymentListLoaded(RespLargeTradeList larges);

    void nextPage();
}
