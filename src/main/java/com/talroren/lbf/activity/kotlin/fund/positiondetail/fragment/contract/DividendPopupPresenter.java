/*
 * Starts the dividend tip lookup for a product code and a date; the result reaches
 * DividendPopupView.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract;

/**
 * 查询某日分红提示
 */
public interface DividendPopupPresenter {
    void requestDividendPopup(String productCode, String date);
}
