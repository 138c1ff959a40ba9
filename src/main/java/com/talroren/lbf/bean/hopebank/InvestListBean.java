/*
 * Holds one entry of an investment list as three strings (an amount, a day count and an interest
 * date), each stored and returned unchanged with no parsing or checks.
 */
package com.talroren.lbf.bean.hopebank;

public class InvestListBean {

    private String amt;
    private String days;
    private String interestDate;

    public String getAmt() {
        return amt;
    }

    public String getDays() {
        return days;
    }

    public String getInterestDate() {
        return interestDate;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setInterestDate(String interestDate) {
        this.interestDate = interestDate;
    }
}
