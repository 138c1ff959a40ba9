/*
 * Runs the redemption pre-check: the fund code, share amount and appoint flag go as a JSON body. A
 * code "0" reply is cast to RespCheckRedeemPre for the view, and failures use the base toast.
 */
package com.talroren.lbf.presenter.fund.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.trade.RespCheckRedeemPre;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.presenter.fund.redeem.RedeemFeeView;
import com.talroren.lbf.presenter.fund.redeem.RedeemPreCheckPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 赎回前置校验
 */
public class RedeemPreCheckPresenterImpl extends LbfRequestPresenter implements RedeemPreCheckPresenter {
    private final RedeemFeeView view;

    public RedeemPreCheckPresenterImpl(RedeemFeeView view) {
        this.view = view;
    }

    @Override
    public void checkRedeemPre(String fundCode, String share, boolean appoint) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("share", share);
        // The flag is sent as the string "true" or "false", since the body map holds only strings.
        body.put("appoint", String.valueOf(appoint));
        send("checkRedeemPre", "/checkRedeemPre.app", body, RespCheckRedeemPre.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onRedeemPreCheckResult((RespCheckRedeemPre) resp);
    }
}
