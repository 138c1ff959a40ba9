/*
 * Holds one public-fund holding: product identity, market value, daily profit, available share,
 * total and holding profit, in-transit amount and update details, each with a display string where
 * one exists. The values come in mixed types: strings for market value, daily profit, share and
 * total profit, BigDecimal for the profit figures and rates, and a boxed Double for the in-transit
 * amount. Callers must therefore handle each kind separately. Every accessor only reads or writes
 * its own field.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

import java.math.BigDecimal;

/**
 * 公募投资持仓——基金
 */
public class InvestPositionBean extends BaseBean{
    /**
     * The fields have no access modifier, so other classes in this package can read and write them
     * directly without going through the accessors.
     */
    String productCode;	//产品代码
    String productName;	//产品名称
    String marketValue;	//持有市值
    String marketValueFormat;	//持有市值描述
    String dayProfit;	//日月收益
    String dayProfitFormat;	//日月收益描述
    String availableShare;	//可用份额
    String availableShareFormat;	//可用份额描述
    /**
     * totalProfitRate is a BigDecimal while totalProfit is a string. Nothing here computes one
     * from the other, and totalProfitFormat is set separately.
     */
    BigDecimal totalProfitRate;	//累计收益率
    String totalProfitFormat;	//累计收益的文案描述
    String totalProfit;	//累计收益

    String company;	//所属公司
    String holdProfitFormat;	//持仓收益
    /**
     * holdProfit and holdProfitRate default to null. As BigDecimal values, equals treats 1.0 and
     * 1.00 as different, while compareTo returns 0 for them.
     */
    BigDecimal holdProfit;	//持仓收益
    BigDecimal holdProfitRate;	//持仓收益率

    String updateDate;	//更新日期
    /**
     * days is kept as text, so a caller needing a count must parse it and handle null or
     * non-numeric input.
     */
    String days;	//涨跌天数
    Double passageAmt;	//在途金额
    String passageAmtFormat;	//在途金额文案



    /**
     * Returns the update date string unchanged; no date format is enforced here.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }


    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Returns the boxed in-transit amount, which is null until set, so unboxing it to double
     * without a check throws NullPointerException.
     */
    public Double getPassageAmt() {
        return passageAmt;
    }

    public void setPassageAmt(Double passageAmt) {
        this.passageAmt = passageAmt;
    }

    public String getPassageAmtFormat() {
        return passageAmtFormat;
    }

    public void setPassageAmtFormat(String passageAmtFormat) {
        this.passageAmtFormat = passageAmtFormat;
    }


    public String getHoldProfitFormat() {
        return holdProfitFormat;
    }

    public void setHoldProfitFormat(String holdProfitFormat) {
        this.holdProfitFormat = holdProfitFormat;
    }

    public BigDecimal getHoldProfit() {
        return holdProfit;
    }

    public void setHoldProfit(BigDecimal holdProfit) {
        this.holdProfit = holdProfit;
    }

    public BigDecimal getHoldProfitRate() {
        return holdProfitRate;
    }

    public void setHoldProfitRate(BigDecimal holdProfitRate) {
        this.holdProfitRate = holdProfitRate;
    }


    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public String getMarketValueFormat() {
        return marketValueFormat;
    }

    public void setMarketValueFormat(String marketValueFormat) {
        this.marketValueFormat = marketValueFormat;
    }

    public String getDayProfit() {
        return dayProfit;
    }

    public void setDayProfit(String dayProfit) {
        this.dayProfit = dayProfit;
    }

    public String getDayProfitFormat() {
        return dayProfitFormat;
    }

    public void setDayProfitFormat(String dayProfitFormat) {
        this.dayProfitFormat = dayProfitFormat;
    }

    public String getAvailableShare() {
        return availableShare;
    }

    public void setAvailableShare(String availableShare) {
        this.availableShare = availableShare;
    }

    public String getAvailableShareFormat() {
        return availableShareFormat;
    }

    public void setAvailableShareFormat(String availableShareFormat) {
        this.availableShareFormat = availableShareFormat;
    }

    public BigDecimal getTotalProfitRate() {
        return totalProfitRate;
    }

    public void setTotalProfitRate(BigDecimal totalProfitRate) {
        this.totalProfitRate = totalProfitRate;
    }

    public String getTotalProfitFormat() {
        return totalProfitFormat;
    }

    public void setTotalProfitFormat(String totalProfitFormat) {
        this.totalProfitFormat = totalProfitFormat;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

}
