/*
 * Declares the trend request whose result reaches PerformanceTrendView.showPerformanceTrend.
 */
package com.talroren.lbf.mvp.privateplacement;

public interface PerformanceTrendPresenter {
    /** queryType 为区间（近1月：1 … 近5年：5） */
    void loadPerformanceTrend(String productCode, String queryType, String productType, boolean needSetCookie);
}
