/*
 * Estimates a redemption fee: the fund code, trade account and share amount go as a JSON body. A
 * code "0" reply is cast to RespFundRedeemFee for the FeeView, and failures use the base toast.
 */
package com.talroren.lbf.presenter.fund.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee;
import com.talroren.lbf.presenter.fund.FeeView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.presenter.fund.redeem.RedeemFormPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 试算赎回费用，结果交给 FeeView
 */
public class RedeemFormPresenterImpl extends LbfRequestPresenter implements RedeemFormPresenter {
    private final FeeView view;

    public RedeemFormPresenterImpl(FeeView view) {
        this.view = view;
    }

    @Override
    public void queryRedeemFee(String fundCode, String tradeAccount, String share) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("tradeAccount", tradeAccount);
        // The share amount is sent as the caller's string unchanged, so any formatting must be
        // done before calling.
        body.put("share", share);
        send("redeemFee", "/qryFundRedeemFee.app", body, RespFundRedeemFee.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onFeeLoaded((RespFundRedeemFee) resp);
    }
}
