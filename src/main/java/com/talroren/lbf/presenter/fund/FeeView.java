/*
 * Callback that receives the computed redemption fee.
 */
package com.talroren.lbf.presenter.fund;

import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee;

/**
 * 赎回费用回调
 */
public interface FeeView {
    void onFeeLoaded(RespFundRedeemFee fee);
}
