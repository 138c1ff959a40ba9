/*
 * Callbacks for the card detail screen: loading, unbind success, plain messages, and replies with
 * code "999".
 */
package com.talroren.lbf.activity.my.bankdetail;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespUnbundBankCard;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 银行卡详情
 */
public interface BankCardDetailView extends LoadingView {
    void onUnbindSuccess(RespUnbundBankCard response);

    void showMessage(String message);

    public void onResponseError(BaseResponse response);
}
