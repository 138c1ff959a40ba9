/*
 * Two paged queries with the same arguments; both take a page index and a product code.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾交易记录请求（分页；productCode 为空时查全部）
 */
public interface InvestAllTransactionPresenter {
    void queryTradeDetails(int pageIndex, String productCode);

    void loadTradeDetails(int pageIndex, String productCode);
}
