/*
 * Declares loading one order's detail and revoking that order with a password.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾交易详情与撤单
 */
public interface TradeHisFundPresenter {
    void loadTradeDetail(String orderId);

    void revokeOrder(String orderId, String password);
}
