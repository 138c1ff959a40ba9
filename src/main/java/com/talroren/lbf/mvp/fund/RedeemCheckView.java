/*
 * Receives the fund sell-rate response after a rate query completes.
 */
package com.talroren.lbf.mvp.fund;

import com.talroren.lbf.bean.fund.rate.RespFundSellRate;

/**
 * 卖出费率回调
 */
public interface RedeemCheckView {
    void onSellRateLoaded(RespFundSellRate resp);
}
