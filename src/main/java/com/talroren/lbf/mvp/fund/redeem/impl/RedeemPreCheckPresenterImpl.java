/*
 * Sends fund code, share and the appoint flag to /checkRedeemPre.app through
 * LbfRequestPresenter.send. The typed result goes to the redeem package's PurchaseView. Failures
 * are not overridden here.
 */
package com.talroren.lbf.mvp.fund.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.trade.RespCheckRedeemPre;
import com.talroren.lbf.mvp.fund.redeem.PurchaseView;
import com.talroren.lbf.mvp.fund.redeem.RedeemPreCheckPresenter;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 赎回前置校验
 */
public class RedeemPreCheckPresenterImpl extends LbfRequestPresenter implements RedeemPreCheckPresenter {
    private final PurchaseView view;

    public RedeemPreCheckPresenterImpl(PurchaseView view) {
        this.view = view;
    }

    @Override
    public void preCheckRedeem(String fundCode, String share, boolean appoint) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("share", share);
        // The body map holds only strings, so appoint is sent as the text "true" or "false".
        body.put("appoint", String.valueOf(appoint));
        send("checkRedeemPre", "/checkRedeemPre.app", body, RespCheckRedeemPre.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onCheckRedeemPreResult((RespCheckRedeemPre) resp);
    }
}
