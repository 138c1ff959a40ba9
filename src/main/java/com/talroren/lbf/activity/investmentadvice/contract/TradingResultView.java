/*
 * Page callback that receives the trade status, in the same RespTradeBuy shape that trades use.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;

/**
 * 投顾交易结果页回调
 */
public interface TradingResultView extends InvestBaseView {
    void onTradeBuyLoaded(RespTradeBuy response);
}
