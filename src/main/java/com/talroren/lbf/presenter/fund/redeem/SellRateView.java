/*
 * Callback that receives a fund's sell-rate data.
 */
package com.talroren.lbf.presenter.fund.redeem;

import com.talroren.lbf.bean.fund.rate.RespFundSellRate;

/**
 * 卖出费率回调
 */
public interface SellRateView {
    void onSellRateLoaded(RespFundSellRate assetRate);
}
