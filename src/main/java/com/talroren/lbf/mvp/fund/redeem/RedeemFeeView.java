/*
 * Receives the fee response; this interface has no error callback.
 */
package com.talroren.lbf.mvp.fund.redeem;

import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee;

/**
 * 赎回费用回调
 */
public interface RedeemFeeView {
    void onRedeemFeeLoaded(RespFundRedeemFee resp);
}
