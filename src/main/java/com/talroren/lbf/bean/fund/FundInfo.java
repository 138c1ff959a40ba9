/*
 * Holds the detail fields of one fund as strings and extends BaseBean; values are stored and
 * returned unchanged by plain getters and setters, with no conversion between related fields such
 * as the original and discounted fee.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

/**
 * 基金详细资料类
 */
public class FundInfo extends BaseBean {
    /**
     * Explicit null initializers match Java's default for reference fields, so any getter returns
     * null until its setter has run.
     */
    private String fundCode = null;// 基金代码
    private String fundName = null;// 基金名称
    private String unityield = null;// 万份收益
    private String yearlyroe = null;// 七日年化
    private String navDate = null;// 净值日期
    private String fundType = null;// 基金类型
    private String nav = null;// 单位净值
    private String totalNav = null;// 累计净值
    private String dayRose = null;// 日增长率
    /**
     * The only field with a non-null start: getYearRose returns an empty string, not null, until
     * setYearRose runs, so a null check alone will not catch the unset case.
     */
    private String yearRose = "";// 近一年收益
    private String startTime = null;// 起购时间
    private String purchasePointAmt = null;// 起购点
    private String feeRate = null;// 原手续费
    /**
     * Stored separately from feeRate; this class does not compute one from the other, so both must
     * be set from the source data.
     */
    private String feeRateDiscount = null;// 现在手续费
    private String buyStatus = null;// 申购状态


    public String getBuyStatus() {
        return buyStatus;
    }

    public String getDayRose() {
        return dayRose;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeeRateDiscount() {
        return feeRateDiscount;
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

    public String getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
    }

    public String getPurchasePointAmt() {
        return purchasePointAmt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalNav() {
        return totalNav;
    }

    public String getUnityield() {
        return unityield;
    }

    public String getYearRose() {
        return yearRose;
    }

    public String getYearlyroe() {
        return yearlyroe;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setDayRose(String dayRose) {
        this.dayRose = dayRose;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setFeeRateDiscount(String feeRateDiscount) {
        this.feeRateDiscount = feeRateDiscount;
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

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setPurchasePointAmt(String purchasePointAmt) {
        this.purchasePointAmt = purchasePointAmt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalNav(String totalNav) {
        this.totalNav = totalNav;
    }

    public void setUnityield(String unityield) {
        this.unityield = unityield;
    }

    /**
     * Replaces the empty-string default with whatever is passed, including null, so the non-null
     * start holds only while no null has been set.
     */
    public void setYearRose(String yearRose) {
        this.yearRose = yearRose;
    }

    public void setYearlyroe(String yearlyroe) {
        this.yearlyroe = yearlyroe;
    }

}
