/*
 * Carries one income record for a fund as four strings: a day's income, a total, and two date
 * strings. Every setter stores its argument unchanged and every getter returns it. No value is
 * parsed, checked or formatted here, so null and empty strings pass through exactly as given.
 */
package com.talroren.lbf.bean.fund.FundIncomeList;

public class FundIncomeDetailBean {

    private String dayIncome;
    private String dayTotalIncome;
    private String mmddIncomeDate;
    private String yyyymmddIncomeDate;

    public String getDayIncome() {
        return dayIncome;
    }

    public String getDayTotalIncome() {
        return dayTotalIncome;
    }

    public String getMmddIncomeDate() {
        return mmddIncomeDate;
    }

    public String getYyyymmddIncomeDate() {
        return yyyymmddIncomeDate;
    }

    public void setDayIncome(String dayIncome) {
        this.dayIncome = dayIncome;
    }

    public void setDayTotalIncome(String dayTotalIncome) {
        this.dayTotalIncome = dayTotalIncome;
    }

    public void setMmddIncomeDate(String mmddIncomeDate) {
        this.mmddIncomeDate = mmddIncomeDate;
    }

    public void setYyyymmddIncomeDate(String yyyymmddIncomeDate) {
        this.yyyymmddIncomeDate = yyyymmddIncomeDate;
    }
}
