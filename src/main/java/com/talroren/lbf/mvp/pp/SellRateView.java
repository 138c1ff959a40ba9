/*
 * Receives a fund sell-rate response through its single callback.
 */
package com.talroren.lbf.mvp.pp;

import com.talroren.lbf.bean.fund.rate.RespFundSellRate;

/**
 * 赎回费率
 */
public interface SellRateView {
    void onSellRateLoaded(RespFundSellRate resp);
}
