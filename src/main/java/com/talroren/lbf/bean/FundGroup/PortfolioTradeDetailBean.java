/*
 * Holds one portfolio trade record: the trade type code and text, the trade day, the fund or
 * portfolio name and code, and the processing status code and text. For switch trades it also
 * holds the fund switched out of and the target fund. Rebalance lines arrive as tradeDetailList, a
 * list of string maps whose keys this class does not fix. Every value is stored exactly as set,
 * with no parsing or checking.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * 基金交易详情
 * PortfolioTradeDetailBean
 */
public class PortfolioTradeDetailBean extends BaseBean {
    /**
     * 换出基金名称
     */
    private String exFundName;
    /**
     * 换出基金代码
     */
    private String exFundCode;
    /**
     * 目标基金名称
     */
    private String targetFundName;
    /**
     * 目标基金代码
     */
    private String targetFundCode;
    /**
     * 交易类型码
     */
    private String tradeTypeCode;
    /**
     * 交易类型
     */
    private String tradeType;
    /**
     * 交易日
     */
    private String workDay;
    /**
     * 基金名称组合名称
     */
    private String fundName;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 办理状态
     */
    private String transStatus;
    /**
     * 办理状态描述
     */
    private String transStatusDesc;
    /**
     * 调仓明细
     */
    private List<Map<String, String>> tradeDetailList;

    public String getExFundCode() {
        return exFundCode;
    }

    public void setExFundCode(String exFundCode) {
        this.exFundCode = exFundCode;
    }

    public String getExFundName() {
        return exFundName;
    }

    public void setExFundName(String exFundName) {
        this.exFundName = exFundName;
    }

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

    public String getTargetFundCode() {
        return targetFundCode;
    }

    public void setTargetFundCode(String targetFundCode) {
        this.targetFundCode = targetFundCode;
    }

    public String getTargetFundName() {
        return targetFundName;
    }

    public void setTargetFundName(String targetFundName) {
        this.targetFundName = targetFundName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean. It is null until set.
     */
    public List<Map<String, String>> getTradeDetailList() {
        return tradeDetailList;
    }

    /**
     * Keeps a reference to the given list rather than copying it.
     */
    public void setTradeDetailList(List<Map<String, String>> tradeDetailList) {
        this.tradeDetailList = tradeDetailList;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * tradeTypeCode is the code and tradeType its text. They are set separately, and nothing here
     * keeps them in agreement.
     */
    public String getTradeTypeCode() {
        return tradeTypeCode;
    }

    public void setTradeTypeCode(String tradeTypeCode) {
        this.tradeTypeCode = tradeTypeCode;
    }

    /**
     * transStatus and transStatusDesc are likewise an independent code and text pair, each stored
     * as set.
     */
    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public String getTransStatusDesc() {
        return transStatusDesc;
    }

    public void setTransStatusDesc(String transStatusDesc) {
        this.transStatusDesc = transStatusDesc;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }
}
