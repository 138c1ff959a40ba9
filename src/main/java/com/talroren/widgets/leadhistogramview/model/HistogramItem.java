/*
 * Item for two chart kinds. Month and monthly return feed toEntry for the monthly chart, while
 * date, income rate and interest income rate are read through getLabel, getValue and
 * getShareValue.
 */
package com.talroren.widgets.leadhistogramview.model;

/**
 * 柱状图的一项：月度收益图用月份和收益率；固收持仓图用日期、收益率和利息收益率（两段叠加）
 */
public class HistogramItem {
    private String month;
    private String monthlyReturn;
    private String date;
    private Float incomeRate;
    private Float interestIncomeRate;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthlyReturn(String monthlyReturn) {
        this.monthlyReturn = monthlyReturn;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIncomeRate(Float incomeRate) {
        this.incomeRate = incomeRate;
    }

    public void setInterestIncomeRate(Float interestIncomeRate) {
        this.interestIncomeRate = interestIncomeRate;
    }

    /**
     * Copies only the month and the monthly return; the date and both rates are not carried over.
     */
    HistogramEntry toEntry() {
        HistogramEntry entry = new HistogramEntry();
        entry.setMonth(month);
        entry.setMonthlyReturn(monthlyReturn);
        return entry;
    }

    public String getLabel() {
        return date;
    }

    /**
     * Boxed Float, so it stays null when never set.
     */
    public Float getValue() {
        return incomeRate;
    }

    public Float getShareValue() {
        return interestIncomeRate;
    }
}
