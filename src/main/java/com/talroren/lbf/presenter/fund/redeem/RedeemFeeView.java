/*
 * Callback that receives the result of the redemption pre-check.
 */
package com.talroren.lbf.presenter.fund.redeem;

import com.talroren.lbf.bean.trade.RespCheckRedeemPre;

/**
 * 赎回前置校验回调
 */
public interface RedeemFeeView {
    void onRedeemPreCheckResult(RespCheckRedeemPre resp);
}
