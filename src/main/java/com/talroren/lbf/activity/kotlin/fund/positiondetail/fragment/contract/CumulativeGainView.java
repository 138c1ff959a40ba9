/*
 * Receives the dividend tip found for the chosen chart date, as sent by
 * CumulativeGainPresenterImpl.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract;

import com.talroren.lbf.bean.fund.rate.RespDividendPopup;

/**
 * 业绩走势图上的分红提示
 */
public interface CumulativeGainView {
    void showCumulativeGainPopup(RespDividendPopup tipsInfo);
}
