/*
 * Receives the monthly report response for the requested month.
 */
package com.talroren.lbf.mvp.income;

import com.talroren.lbf.bean.my.income.RespReportMonthHome;

/**
 * 月度收益报告
 */
public interface ReportView {
    void onReportMonthHome(RespReportMonthHome data);
}
