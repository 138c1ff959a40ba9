/*
 * Builds the request for rule-based fund screening: a channel id, optional fund-code, concept and
 * industry filters, a product category and a setup date. It also holds a min/max range or a
 * threshold for return, drawdown, volatility and Sharpe ratio, each with its own period type, plus
 * page index and page size. Every period field starts as YEAR and every range and paging field
 * starts with a fixed default, so a caller only sets what differs. Values are stored by the
 * setters as given, with no range checks and no check that a period is one of the constants. The
 * matching reply is SelectFundByRuleBeanList.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求选基input
 */
public class SelectFundByRuleInputBean extends BaseRequest {

    /**
     * Period keys for the four DateType fields; these are the only values the class names, though
     * the setters accept any string.
     */
    public static final String SETUP = "SETUP";
    public static final String MONTH = "MONTH";
    public static final String QUARTER = "QUARTER";
    public static final String HALFYEAR = "HALFYEAR";
    public static final String YEAR = "YEAR";
    public static final String TWOYEAR = "TWOYEAR";
    public static final String THREEYEAR = "THREEYEAR";
    public static final String FIVEYEAR = "FIVEYEAR";
    public static final String THISYEAR = "THISYEAR";

    /**
     * 渠道编码
     */
    private String compId;
    /**
     * 基金代码数组
     */
    private String[] fundCodes;
    /**
     * 基金概念
     */
    private String[] fundConcept;
    /**
     * 基金行业
     */
    private String[] fundIndustry;
    /**
     * 产品分类
     */
    private String fundType;
    /**
     * 回撤选择区间 默认年
     */
    private String retreatDateType = YEAR;
    /**
     * 收益率选择区间 默认年
     */
    private String roseDateType = YEAR;
    /**
     * 成立时间
     */
    private Integer setupDate;
    /**
     * 夏普比率选择区间 默认年
     */
    private String sharpeDateType = YEAR;
    /**
     * 年化波动率选择区间 默认年
     */
    private String volatilityDateType = YEAR;

    /**
     * Passes both arguments to BaseRequest; the field initializers below run right after that call
     * returns, even though they are written after this constructor, so each new instance already
     * has the defaults.
     */
    public SelectFundByRuleInputBean(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    /**
     * 收益率默认20 ~ 200 回撤默认为 -10 ~ 0  年化波动率默认为 0~10  夏普比率默认为50
     */
    private String minRose = "20";
    private String maxRose = "200";
    /**
     * With the defaults, the drawdown span runs from -10 up to 0, so its lower bound is the more
     * negative value.
     */
    private String minRetreat = "-10";
    private String maxRetreat = "0";
    private String minVolatility = "0";
    private String maxVolatility = "10";
    /**
     * A single threshold rather than a min/max pair, unlike return, drawdown and volatility.
     */
    private String sharpe = "50";

    /**
     * 默认分页参数：当前页、每页个数
     */
    private String pageIndex = "1";
    /**
     * Paired with pageIndex, and both are Strings, so any numeric paging math needs parsing first.
     */
    private String pageCount = "20";

    public String getCompId() {
        return compId;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements also change this
     * request.
     */
    public String[] getFundCodes() {
        return fundCodes;
    }

    public String[] getFundConcept() {
        return fundConcept;
    }

    public String[] getFundIndustry() {
        return fundIndustry;
    }

    public String getFundType() {
        return fundType;
    }

    public String getMaxRetreat() {
        return maxRetreat;
    }

    public String getMaxRose() {
        return maxRose;
    }

    public String getMaxVolatility() {
        return maxVolatility;
    }

    public String getMinRetreat() {
        return minRetreat;
    }

    public String getMinRose() {
        return minRose;
    }

    public String getMinVolatility() {
        return minVolatility;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getRetreatDateType() {
        return retreatDateType;
    }

    public String getRoseDateType() {
        return roseDateType;
    }

    /**
     * The only numeric field, and an Integer, so it is null until set rather than 0.
     */
    public Integer getSetupDate() {
        return setupDate;
    }

    public String getSharpe() {
        return sharpe;
    }

    public String getSharpeDateType() {
        return sharpeDateType;
    }

    public String getVolatilityDateType() {
        return volatilityDateType;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setFundCodes(String[] fundCodes) {
        this.fundCodes = fundCodes;
    }

    public void setFundConcept(String[] fundConcept) {
        this.fundConcept = fundConcept;
    }

    public void setFundIndustry(String[] fundIndustry) {
        this.fundIndustry = fundIndustry;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setMaxRetreat(String maxRetreat) {
        this.maxRetreat = maxRetreat;
    }

    public void setMaxRose(String maxRose) {
        this.maxRose = maxRose;
    }

    public void setMaxVolatility(String maxVolatility) {
        this.maxVolatility = maxVolatility;
    }

    public void setMinRetreat(String minRetreat) {
        this.minRetreat = minRetreat;
    }

    public void setMinRose(String minRose) {
        this.minRose = minRose;
    }

    public void setMinVolatility(String minVolatility) {
        this.minVolatility = minVolatility;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRetreatDateType(String retreatDateType) {
        this.retreatDateType = retreatDateType;
    }

    public void setRoseDateType(String roseDateType) {
        this.roseDateType = roseDateType;
    }

    public void setSetupDate(Integer setupDate) {
        this.setupDate = setupDate;
    }

    public void setSharpe(String sharpe) {
        this.sharpe = sharpe;
    }

    public void setSharpeDateType(String sharpeDateType) {
        this.sharpeDateType = sharpeDateType;
    }

    public void setVolatilityDateType(String volatilityDateType) {
        this.volatilityDateType = volatilityDateType;
    }

    /**
     * Same as the two-argument constructor but also hands the extra value to BaseRequest; defaults
     * are applied the same way.
     */
    public SelectFundByRuleInputBean(String respCode, String respMessage, String extra) {
        super(respCode, respMessage, extra);
    }

}
