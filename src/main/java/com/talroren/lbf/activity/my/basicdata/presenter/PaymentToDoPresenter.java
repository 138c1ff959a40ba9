/*
 * Loads pending large payments with no request body and passes the list to PaymentToDoView. Every
 * successful response is cast to RespLargeTradeList, since loadPaymentList is the only request
 * this presenter sends.
 */
package com.talroren.lbf.activity.my.basicdata.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.my.basicdata.contract.PaymentToDoPresenterApi;
import com.talroren.lbf.activity.my.basicdata.contract.PaymentToDoView;
import com.talroren.lbf.bean.pp.RespLargeTradeList;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

/**
 * 查询待处理的大额支付
 */
public class PaymentToDoPresenter extends AccountBasePresenter implements PaymentToDoPresenterApi {
    private final PaymentToDoView view;

    public PaymentToDoPresenter(PaymentToDoView view) {
        this.view = view;
    }

    @Override
    public void loadPaymentList() {
        send("largeTradeList", "/queryLargeTradeList.app", null, RespLargeTradeList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onPaymentListLoaded((RespLargeTradeList) resp);
    }
}
