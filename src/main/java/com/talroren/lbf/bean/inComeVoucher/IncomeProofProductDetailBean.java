/*
 * Carries the detail of one income-proof product as plain fields with getters and setters, on top
 * of whatever BaseResponse holds. No method checks, converts or derives anything, so each value
 * comes back exactly as it was set. Amounts, yield, counts and limits are kept as Strings, and
 * callers parse them when they need numbers. The date-like values and the list entries are raw
 * Maps, so their keys and value types are fixed only by whoever fills them.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 收益证明产品详情
 */

public class IncomeProofProductDetailBean extends BaseResponse {
    /**
     * Kept as text, like the other numeric-looking fields, so nothing here rejects a non-numeric
     * or empty value.
     */
    private String addAmount;
    /** 产品代码 */
    private String productCode;
    /** 产品名称 */
    private String productName;
    /** 产品状态 */
    private String productStatus;
    /**
     * yield and yieldType are independent Strings, and nothing links the value to its type when
     * either is set.
     */
    private String yield;
    private String yieldType;
    private String productRiskLevel;
    private String closePeriod;
    private String minValue;
    private String management;
    private String earningCalculate;
    /**
     * Raw Map entries: readers must cast every value they take out, and a wrong guess about a
     * key's type fails only at that cast.
     */
    private List<Map> fileList;
    private List<Map> abstractList;
    private List<Map> tradeRuleList;
    /**
     * The four date fields are raw Maps rather than date types, so their shape and any formatting
     * are left to the code that reads them.
     */
    private Map mjEndTime;
    private Map mjStartTime;
    private Map valueDate;
    private Map dueDate;
    /** 用户标签列表数据 */
    private String userFlagList;
    /** 营销标签列表数据 */
    private List<String> marketingTagList;

    /**
     * Stored as a String and never checked against remainingAmount or any other field.
     */
    private String salesCount;

    private String remainingAmount;

    /**
     * Each list and map getter returns the stored reference itself, so changes the caller makes
     * show up in this bean.
     */
    public List<Map> getAbstractList() {
        return abstractList;
    }

    public String getAddAmount() {
        return addAmount;
    }

    public String getClosePeriod() {
        return closePeriod;
    }

    public Map getDueDate() {
        return dueDate;
    }

    public String getEarningCalculate() {
        return earningCalculate;
    }

    public List<Map> getFileList() {
        return fileList;
    }

    public String getManagement() {
        return management;
    }

    public List<String> getMarketingTagList() {
        return marketingTagList;
    }

    public String getMinValue() {
        return minValue;
    }

    public Map getMjEndTime() {
        return mjEndTime;
    }

    public Map getMjStartTime() {
        return mjStartTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductRiskLevel() {
        return productRiskLevel;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public List<Map> getTradeRuleList() {
        return tradeRuleList;
    }

    public String getUserFlagList() {
        return userFlagList;
    }

    public Map getValueDate() {
        return valueDate;
    }

    public String getYield() {
        return yield;
    }

    public String getYieldType() {
        return yieldType;
    }

    /**
     * Each setter keeps the given reference as is, null included, and makes no copy.
     */
    public void setAbstractList(List<Map> abstractList) {
        this.abstractList = abstractList;
    }

    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
    }

    public void setClosePeriod(String closePeriod) {
        this.closePeriod = closePeriod;
    }

    public void setDueDate(Map dueDate) {
        this.dueDate = dueDate;
    }

    public void setEarningCalculate(String earningCalculate) {
        this.earningCalculate = earningCalculate;
    }

    public void setFileList(List<Map> fileList) {
        this.fileList = fileList;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public void setMarketingTagList(List<String> marketingTagList) {
        this.marketingTagList = marketingTagList;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMjEndTime(Map mjEndTime) {
        this.mjEndTime = mjEndTime;
    }

    public void setMjStartTime(Map mjStartTime) {
        this.mjStartTime = mjStartTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductRiskLevel(String productRiskLevel) {
        this.productRiskLevel = productRiskLevel;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public void setTradeRuleList(List<Map> tradeRuleList) {
        this.tradeRuleList = tradeRuleList;
    }

    public void setUserFlagList(String userFlagList) {
        this.userFlagList = userFlagList;
    }

    public void setValueDate(Map valueDate) {
        this.valueDate = valueDate;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public void setYieldType(String yieldType) {
        this.yieldType = yieldType;
    }
}
