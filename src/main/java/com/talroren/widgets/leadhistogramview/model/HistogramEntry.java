/*
 * One bar of the monthly histogram, read back through getLabel for the month and getValue for its
 * return string.
 */
package com.talroren.widgets.leadhistogramview.model;

/**
 * 月度收益柱状图的一根柱子：月份和当月收益率
 */
public class HistogramEntry {
    private String month;
    private String monthlyReturn;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthlyReturn(String monthlyReturn) {
        this.monthlyReturn = monthlyReturn;
    }

    public String getLabel() {
        return month;
    }

    public String getValue() {
        return monthlyReturn;
    }
}
