/*
 * Carries one fund row of a rule-based screening result: code, full name and category. For each of
 * maximum drawdown, return, Sharpe ratio and annualized volatility it holds a value string plus a
 * description string. It extends BaseResponse, so each row also carries the response code and
 * message given to its only constructor. Every value is kept as a String, so nothing here parses,
 * rounds or checks the numbers, and fields stay null until their setters run.
 * SelectFundByRuleBeanList holds these rows with the paging totals.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 请求选基明细表
 */
public class SelectFundByRuleBean extends BaseResponse {
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 基金全称
     */
    private String fundName;
    /**
     * 产品分类名称
     */
    private String fundType;
    /**
     * 最大回撤描述
     */
    private String retreatDesc;
    /**
     * 最大回撤率
     */
    private String retreatRate;
    /**
     * 收益率
     */
    private String rose;
    /**
     * 收益率描述
     */
    private String roseDesc;
    /**
     * 夏普比率描述
     */
    private String sharpeDesc;
    /**
     * 夏普比率
     */
    private String sharpeRate;
    /**
     * 年化波动率描述
     */
    private String volatilityDesc;
    /**
     * 年化波动率
     */
    private String volatilityRate;

    /**
     * No no-argument constructor exists, so every row must be built with a response code and
     * message, which go straight to BaseResponse.
     */
    public SelectFundByRuleBean(String respCode, String respMessage) {
        super(respCode, respMessage);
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

    public String getRetreatDesc() {
        return retreatDesc;
    }

    /**
     * Returned as the raw string that was set; read it together with getRetreatDesc, since nothing
     * here keeps the two consistent.
     */
    public String getRetreatRate() {
        return retreatRate;
    }

    public String getRose() {
        return rose;
    }

    public String getRoseDesc() {
        return roseDesc;
    }

    public String getSharpeDesc() {
        return sharpeDesc;
    }

    public String getSharpeRate() {
        return sharpeRate;
    }

    public String getVolatilityDesc() {
        return volatilityDesc;
    }

    public String getVolatilityRate() {
        return volatilityRate;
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

    public void setRetreatDesc(String retreatDesc) {
        this.retreatDesc = retreatDesc;
    }

    public void setRetreatRate(String retreatRate) {
        this.retreatRate = retreatRate;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setRoseDesc(String roseDesc) {
        this.roseDesc = roseDesc;
    }

    public void setSharpeDesc(String sharpeDesc) {
        this.sharpeDesc = sharpeDesc;
    }

    public void setSharpeRate(String sharpeRate) {
        this.sharpeRate = sharpeRate;
    }

    public void setVolatilityDesc(String volatilityDesc) {
        this.volatilityDesc = volatilityDesc;
    }

    public void setVolatilityRate(String volatilityRate) {
        this.volatilityRate = volatilityRate;
    }

}
