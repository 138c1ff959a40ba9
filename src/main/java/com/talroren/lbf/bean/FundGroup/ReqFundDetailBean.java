/*
 * Holds one fund's details within a portfolio: code, name, type and type code, held shares, held
 * amount, share of the portfolio, income date, that day's gain and the position's gain. Unlike the
 * other beans here it extends no base class, so it carries only these fields and accessors. All
 * values are strings stored as set, with no conversion between amount and percent.
 */
package com.talroren.lbf.bean.FundGroup;

/**
 * 组合基金详情页返回bean
 */
public class ReqFundDetailBean {

    //基金代码
    private String fundCode;
    //基金名称
    private String fundName;
    //基金类型
    private String fundType;
    //基金类型代码
    private String fundTypeCode;
    //持有份额
    private String holdShare;
    //持有金额
    private String holdAmt;
    //持有占比
    private String holdPercent;
    //收益日期
    private String incomeDay;
    //基金在组合的日收益
    private String dayGain;
    //基金在组合中的收益
    private String positionGain;

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getFundTypeCode() {
        return fundTypeCode;
    }

    public void setFundTypeCode(String fundTypeCode) {
        this.fundTypeCode = fundTypeCode;
    }

    /**
     * holdPercent is stored as given, with no '%' handling or scaling, unlike the percent
     * conversions done on FundSearchBean values.
     */
    public String getHoldPercent() {
        return holdPercent;
    }

    public void setHoldPercent(String holdPercent) {
        this.holdPercent = holdPercent;
    }

    /**
     * dayGain covers a single day, the one named by incomeDay, while positionGain is the fund's
     * gain within the portfolio. Both are kept as set.
     */
    public String getDayGain() {
        return dayGain;
    }

    public void setDayGain(String dayGain) {
        this.dayGain = dayGain;
    }

    public String getPositionGain() {
        return positionGain;
    }

    public void setPositionGain(String positionGain) {
        this.positionGain = positionGain;
    }

    public String getHoldAmt() {
        return holdAmt;
    }

    public void setHoldAmt(String holdAmt) {
        this.holdAmt = holdAmt;
    }

    public String getHoldShare() {
        return holdShare;
    }

    public void setHoldShare(String holdShare) {
        this.holdShare = holdShare;
    }

    public String getIncomeDay() {
        return incomeDay;
    }

    public void setIncomeDay(String incomeDay) {
        this.incomeDay = incomeDay;
    }
}
