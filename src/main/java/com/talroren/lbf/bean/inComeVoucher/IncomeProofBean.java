/*
 * Summary of one income voucher product: name, code, status, closed period, yield with its type
 * and type name, minimum value, sales start time, user flags and marketing tags. Every scalar
 * value is a string kept as given, and marketingTagList is the only real list.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class IncomeProofBean extends BaseResponse {

    private String productName;
    private String closePeriod;
    private String productCode;
    private String productStatus;
    private String yield;
    private String yieldTypeName;
    /**
     * This is a single string, not a collection, so any splitting into separate flags is left to
     * callers.
     */
    private String userFlagList;
    /**
     * Stored as a string with no date format enforced here.
     */
    private String salesStartTime;
    private String yieldType;
    /**
     * Kept as a string, so it must be parsed before comparing with an amount, because string order
     * is wrong for numbers: "100" sorts before "20".
     */
    private String minValue;
    /**
     * Stored and returned by reference and null until set, so callers iterating it should check
     * for null first.
     */
    private List<String> marketingTagList;

    public String getClosePeriod() {
        return closePeriod;
    }

    public List<String> getMarketingTagList() {
        return marketingTagList;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getSalesStartTime() {
        return salesStartTime;
    }

    public String getUserFlagList() {
        return userFlagList;
    }

    public String getYield() {
        return yield;
    }

    public String getYieldType() {
        return yieldType;
    }

    public String getYieldTypeName() {
        return yieldTypeName;
    }

    public void setClosePeriod(String closePeriod) {
        this.closePeriod = closePeriod;
    }

    public void setMarketingTagList(List<String> marketingTagList) {
        this.marketingTagList = marketingTagList;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setSalesStartTime(String salesStartTime) {
        this.salesStartTime = salesStartTime;
    }

    public void setUserFlagList(String userFlagList) {
        this.userFlagList = userFlagList;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public void setYieldType(String yieldType) {
        this.yieldType = yieldType;
    }

    public void setYieldTypeName(String yieldTypeName) {
        this.yieldTypeName = yieldTypeName;
    }
}
