/*
 * Declares the status query for a submitted trade, keyed by order id.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾交易结果查询
 */
public interface TradingResultPresenter {
    void queryTradeStatus(String orderId);
}
