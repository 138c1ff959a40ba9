/*
 * One point of a series: a date string and the accumulated net value at that date, both kept as
 * text; RtnPortflProbaDistributionBean holds lists of these.
 */
package com.talroren.lbf.bean.FundGroup;

public class RtnPortfolioProbabilityDistributionBean {
    private String date;

    private String accumulatedNetValue;

    public String getAccumulatedNetValue() {
        return accumulatedNetValue;
    }

    public String getDate() {
        return date;
    }

    public void setAccumulatedNetValue(String accumulatedNetValue) {
        this.accumulatedNetValue = accumulatedNetValue;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
