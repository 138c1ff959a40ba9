/*
 * Describes one fund's line in a holding adjustment. It holds the before and after percentages,
 * the fund's identity and type, its market value, its net value with that value's date, and a
 * seven-day annualised rate. Each percentage is kept three ways: a raw String plus Display and
 * Format strings. The numeric figures also sit beside Format strings. All of these are set one by
 * one, and nothing in the class keeps a raw value and its text forms in step.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

import java.math.BigDecimal;

/** 净申请调整定单Bean */
public class RespStrategyFund extends BaseBean {
    /** afterPer 调整后百分比*/
    private String afterPer;
    /**
     * afterPerDisplay and afterPerFormat are two further text forms of afterPer, and none of the
     * three setters updates the others.
     */
    private String afterPerDisplay;
    private String afterPerFormat;
    /**
     * changeFlag starts at 0 explicitly, the same value an int field gets by default, and stays 0
     * unless setChangeFlag is called.
     */
    private int changeFlag =0;
    /** beforePer  调整前百分比*/
    private String beforePer;
    /**
     * The before percentage uses the same three-way split as the after percentage, and each of its
     * three strings is written through its own setter.
     */
    private String beforePerDisplay;
    private String beforePerFormat;
    /** 基金代码*/
    private String fundCode;
    /** 基金名称*/
    private String fundName;
    /** 基金类型*/
    private String fundType;
    private String fundTypeName;
    /**
     * marketValue is a BigDecimal, unlike the Double used for nav and rose, so it keeps exact
     * decimal digits; it is null if never set.
     */
    private BigDecimal marketValue;
    private String marketValueFormat;
    /** 净值*/
    private Double nav;
    /** 净值日期*/
    private String navDate;
    /**  年化收益率（七日）*/
    private Double rose;
    /**
     * Display form of rose. rose is a boxed Double and may be null while this string is set, or
     * the other way round.
     */
    private String roseFormat;

    public String getAfterPer() {
        return afterPer;
    }

    public String getAfterPerDisplay() {
        return afterPerDisplay;
    }

    public String getAfterPerFormat() {
        return afterPerFormat;
    }

    public String getBeforePer() {
        return beforePer;
    }

    public String getBeforePerDisplay() {
        return beforePerDisplay;
    }

    public String getBeforePerFormat() {
        return beforePerFormat;
    }

    public int getChangeFlag() {
        return changeFlag;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public BigDecimal getMarketValue() {
        return marketValue;
    }

    public String getMarketValueFormat() {
        return marketValueFormat;
    }

    public Double getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
    }

    public Double getRose() {
        return rose;
    }

    public String getRoseFormat() {
        return roseFormat;
    }

    public void setAfterPer(String afterPer) {
        this.afterPer = afterPer;
    }

    public void setAfterPerDisplay(String afterPerDisplay) {
        this.afterPerDisplay = afterPerDisplay;
    }

    public void setAfterPerFormat(String afterPerFormat) {
        this.afterPerFormat = afterPerFormat;
    }

    public void setBeforePer(String beforePer) {
        this.beforePer = beforePer;
    }

    public void setBeforePerDisplay(String beforePerDisplay) {
        this.beforePerDisplay = beforePerDisplay;
    }

    public void setBeforePerFormat(String beforePerFormat) {
        this.beforePerFormat = beforePerFormat;
    }

    public void setChangeFlag(int changeFlag) {
        this.changeFlag = changeFlag;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public void setMarketValue(BigDecimal marketValue) {
        this.marketValue = marketValue;
    }

    public void setMarketValueFormat(String marketValueFormat) {
        this.marketValueFormat = marketValueFormat;
    }

    public void setNav(Double nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setRose(Double rose) {
        this.rose = rose;
    }

    public void setRoseFormat(String roseFormat) {
        this.roseFormat = roseFormat;
    }
}
