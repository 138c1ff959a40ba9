/*
 * Receives the response of the pre-redemption check request.
 */
package com.talroren.lbf.mvp.fund.redeem;

import com.talroren.lbf.bean.trade.RespCheckRedeemPre;

/**
 * 赎回前置校验回调
 */
public interface PurchaseView {
    void onCheckRedeemPreResult(RespCheckRedeemPre resp);
}
