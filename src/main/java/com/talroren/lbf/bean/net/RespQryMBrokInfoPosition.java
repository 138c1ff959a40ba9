/*
 * Carries one fund holding as a response. The code and message go to BaseResponse through the
 * constructor, and the holding values sit in private String fields behind plain getter and setter
 * pairs. Every value, amounts and rates included, is text, and no method computes or checks
 * anything, so each getter returns the last value set or null.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQryMBrokInfoPosition extends BaseResponse {
    /**
     * 当前盈亏
     */
    private String currentGain;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 基金市值
     */
    private String fundMarketVal;
    /**
     * 基金名称
     */
    private String fundName;
    /**
     * 基金类型
     */
    private String fundType;
    /**
     * 基金类型名称
     */
    private String fundTypeCn;
    /**
     * 收益类型
     */
    private String incomeType;
    /**
     * 收益类型编码
     */
    private String incomeTypeCode;
    /**
     * 净值
     */
    private String nav;
    /**
     * 在途资金
     */
    private String passageAmt;
    /**
     * 业绩基准
     */
    private String performanceBenchmark;
    /**
     * 持有份额
     */
    private String positionUnits;
    /**
     * 风险级别
     */
    private String riskLevel;
    /**
     * 涨幅
     */
    private String rose;
    /**
     * 累计盈亏
     */
    private String sumGain;
    /**
     * 万份收益
     */
    private String unityield;
    /**
     * 可用份额
     */
    private String usableUnits;
    /**
     * 年化收益率
     */
    private String yearlyroe;

    /**
     * Requires a code and a message, since no other constructor exists. The fields declared here
     * all start as null.
     */
    public RespQryMBrokInfoPosition(String code, String msg) {
        super(code, msg);
    }

    /**
     * Returned as text, so adding it to sumGain or any other amount needs parsing first. For
     * example, new BigDecimal("12.30").add(new BigDecimal("-2.05")) gives 10.25.
     */
    public String getCurrentGain() {
        return currentGain;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundMarketVal() {
        return fundMarketVal;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundType() {
        return fundType;
    }

    /**
     * fundTypeCn and fundType are set separately, and the class does not map one to the other.
     */
    public String getFundTypeCn() {
        return fundTypeCn;
    }

    public String getIncomeType() {
        return incomeType;
    }

    /**
     * No mapping between incomeTypeCode and incomeType exists here; both are returned as they were
     * set.
     */
    public String getIncomeTypeCode() {
        return incomeTypeCode;
    }

    public String getNav() {
        return nav;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public String getPerformanceBenchmark() {
        return performanceBenchmark;
    }

    public String getPositionUnits() {
        return positionUnits;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRose() {
        return rose;
    }

    public String getSumGain() {
        return sumGain;
    }

    public String getUnityield() {
        return unityield;
    }

    /**
     * Not checked against positionUnits; nothing here keeps usableUnits at or below it.
     */
    public String getUsableUnits() {
        return usableUnits;
    }

    public String getYearlyroe() {
        return yearlyroe;
    }

    /**
     * Every setter here stores its argument unchanged, including null.
     */
    public void setCurrentGain(String currentGain) {
        this.currentGain = currentGain;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundMarketVal(String fundMarketVal) {
        this.fundMarketVal = fundMarketVal;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeCn(String fundTypeCn) {
        this.fundTypeCn = fundTypeCn;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setIncomeTypeCode(String incomeTypeCode) {
        this.incomeTypeCode = incomeTypeCode;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }

    public void setPerformanceBenchmark(String performanceBenchmark) {
        this.performanceBenchmark = performanceBenchmark;
    }

    public void setPositionUnits(String positionUnits) {
        this.positionUnits = positionUnits;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }

    public void setUnityield(String unityield) {
        this.unityield = unityield;
    }

    public void setUsableUnits(String usableUnits) {
        this.usableUnits = usableUnits;
    }

    public void setYearlyroe(String yearlyroe) {
        this.yearlyroe = yearlyroe;
    }

}
