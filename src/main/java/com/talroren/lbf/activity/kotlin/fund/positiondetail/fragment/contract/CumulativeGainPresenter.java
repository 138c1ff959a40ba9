/*
 * Takes a fund code and a date and starts the lookup; the answer comes back through
 * CumulativeGainView.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract;

/**
 * 查询业绩走势图上某日的分红提示
 */
public interface CumulativeGainPresenter {
    void requestDividendPopup(String fundCode, String date);
}
