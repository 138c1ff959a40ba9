/*
 * Holds one dated point of a portfolio's return history: cumulative return, an index return for
 * comparison, and flags for buy or redeem orders on that point. All five fields are strings with
 * plain accessors.
 */
package com.talroren.lbf.bean.FundGroup;

public class RtnPortflHistoryPerformanceBean {
    /**
     * 日期
     */
    private String dateTime;
    /**
     * 沪深指数收益率
     */
    private String hsYield;
    /**
     * 是否有买入的单子
     */
    private String isPurchase;
    /**
     * 是否有赎回的单子
     */
    private String isRedeem;
    /**
     * 累计收益率
     */
    private String totalYield;

    public String getDateTime() {
        return dateTime;
    }

    public String getHsYield() {
        return hsYield;
    }

    /**
     * isPurchase and isRedeem are text flags whose values are not checked, and both may be set for
     * the same date.
     */
    public String getIsPurchase() {
        return isPurchase;
    }

    public String getIsRedeem() {
        return isRedeem;
    }

    public String getTotalYield() {
        return totalYield;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setHsYield(String hsYield) {
        this.hsYield = hsYield;
    }

    public void setIsPurchase(String isPurchase) {
        this.isPurchase = isPurchase;
    }

    public void setIsRedeem(String isRedeem) {
        this.isRedeem = isRedeem;
    }

    public void setTotalYield(String totalYield) {
        this.totalYield = totalYield;
    }
}
