/*
 * Plain holder for one month's label and its return, both as strings, with setters only.
 */
package com.talroren.widgets.leadhistogramview.bean;

/**
 * 月度收益：月份和当月收益率
 */
public class HistogramItemBean {
    private String month;
    private String monthlyReturn;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthlyReturn(String monthlyReturn) {
        this.monthlyReturn = monthlyReturn;
    }
}
