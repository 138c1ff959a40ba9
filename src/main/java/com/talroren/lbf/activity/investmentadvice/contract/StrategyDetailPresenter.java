/*
 * Declares the three strategy-detail queries: product detail, asset distribution and a paged Q&A
 * list.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 策略详情请求
 */
public interface StrategyDetailPresenter {
    void requestProductDetail(String productCode);

    void requestProductDistribution(String productCode);

    void requestDocQaList(String productCode, int page);
}
