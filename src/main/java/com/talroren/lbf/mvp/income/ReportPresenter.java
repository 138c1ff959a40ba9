/*
 * Declares a monthly income report request that takes the month as text.
 */
package com.talroren.lbf.mvp.income;

/**
 * 查询月度收益报告
 */
public interface ReportPresenter {
    void requestReportMonthHome(String month);
}
