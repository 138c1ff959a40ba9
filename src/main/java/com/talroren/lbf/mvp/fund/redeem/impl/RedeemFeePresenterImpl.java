/*
 * Posts fundCode, tradeAccount and share to /qryFundRedeemFee.app through LbfRequestPresenter.send
 * and hands the typed response to RedeemFeeView. Only onSuccess is overridden, so failed requests
 * get the base class handling and never reach this view.
 */
package com.talroren.lbf.mvp.fund.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee;
import com.talroren.lbf.mvp.fund.redeem.RedeemFeePresenter;
import com.talroren.lbf.mvp.fund.redeem.RedeemFeeView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 试算赎回费用
 */
public class RedeemFeePresenterImpl extends LbfRequestPresenter implements RedeemFeePresenter {
    private final RedeemFeeView view;

    public RedeemFeePresenterImpl(RedeemFeeView view) {
        this.view = view;
    }

    @Override
    public void loadRedeemFee(String fundCode, String tradeAccount, String share) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("tradeAccount", tradeAccount);
        body.put("share", share);
        send("redeemFee", "/qryFundRedeemFee.app", body, RespFundRedeemFee.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The cast relies on this presenter sending only the fee request.
        view.onRedeemFeeLoaded((RespFundRedeemFee) resp);
    }
}
