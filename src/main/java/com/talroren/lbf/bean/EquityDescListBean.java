/*
 * One row of benefit-description data: amount, capital, days and rate. All are kept as strings, so
 * any parsing or formatting of numbers happens in the code that reads them.
 */
package com.talroren.lbf.bean;

/**
 * 描述：权益说明
 */

public class EquityDescListBean {
    private String amt;
    private String capital;
    private String days;
    private String rate;

    public String getAmt() {
        return amt;
    }

    public String getCapital() {
        return capital;
    }

    public String getDays() {
        return days;
    }

    public String getRate() {
        return rate;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
