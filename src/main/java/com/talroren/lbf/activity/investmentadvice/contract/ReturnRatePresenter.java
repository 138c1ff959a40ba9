/*
 * Declares the requests for the period list and for the return rates in one period.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 业绩走势请求：区间列表与区间收益率
 */
public interface ReturnRatePresenter {
    void queryPeriods();

    void queryReturnRate(String productCode, String dateInterval);
}
