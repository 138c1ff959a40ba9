/*
 * Holds the details of one rate-increase coupon: its id, type, rate, status, usage limits, dates
 * and product links. Every value is a string kept exactly as set, with no parsing, checking or
 * defaults, so an unset field reads back as null. Each getter and setter touches only its own
 * field. Four fields have no access modifier, so classes in the same package can change them
 * directly without going through the setters.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQryEquityDetail extends BaseResponse {
    private String equityId;//加息券ID
    private String equityType;//加息券类型
    private String equityAmt;//加息券加息利率
    private String equityDesc;//描述
    private String title;//加息券标题
    private String equityStatus;//加息券状态
    private String useAbleProductType;//可用产品类型限制
    private String useAbleProductID;//可用产品ID限制
    /**
     * Package-private, so code in this package can write it directly. The setter is not the only
     * way this value changes.
     */
    String productType;//产品类型
    private String expiryDate;//过期日期
    private String productUrl;//产品跳转url
    private String prodPackTemUrl;//产品包装模板URL

    /**
     * The text "0" marks a general coupon and "1" a targeted one. Neither value is checked, so any
     * other string is kept as is.
     */
    private String useScope; //加息券使用范围  0：通用券   1：定向券



    /**
     * Package-private like productType, with no comment or default. It is null unless set.
     */
    String productCategory;
    /**
     * Note the order of the codes: "1" means not multi-product and "2" means multi-product. Code
     * that treats "1" as true would read this backwards.
     */
    private String isMultiPrd; //加息券指定产品 是否是多产品1否 2是
    /**
     * Package-private, and kept as text with no date parsing. The period end is never compared
     * with investPeriodStart, so an end earlier than the start is accepted.
     */
    String investPeriodEnd; //投资周期结束时间
    String investPeriodStart; //投资周期起始时间

    public String getEquityAmt() {
        return equityAmt;
    }

    public String getEquityDesc() {
        return equityDesc;
    }

    public String getEquityId() {
        return equityId;
    }

    public String getEquityStatus() {
        return equityStatus;
    }

    public String getEquityType() {
        return equityType;
    }

    /**
     * Returns the expiry date string as stored. Nothing here compares it with the current date.
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    public String getInvestPeriodEnd() {
        return investPeriodEnd;
    }

    public String getInvestPeriodStart() {
        return investPeriodStart;
    }

    public String getIsMultiPrd() {
        return isMultiPrd;
    }

    public String getProdPackTemUrl() {
        return prodPackTemUrl;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUseAbleProductID() {
        return useAbleProductID;
    }

    public String getUseAbleProductType() {
        return useAbleProductType;
    }

    /**
     * Returns the raw scope code, "0" or "1", or null if it was never set.
     */
    public String getUseScope() { return useScope; }

    public void setEquityAmt(String equityAmt) {
        this.equityAmt = equityAmt;
    }

    public void setEquityDesc(String equityDesc) {
        this.equityDesc = equityDesc;
    }

    public void setEquityId(String equityId) {
        this.equityId = equityId;
    }

    public void setEquityStatus(String equityStatus) {
        this.equityStatus = equityStatus;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setInvestPeriodEnd(String investPeriodEnd) {
        this.investPeriodEnd = investPeriodEnd;
    }

    public void setInvestPeriodStart(String investPeriodStart) {
        this.investPeriodStart = investPeriodStart;
    }

    public void setIsMultiPrd(String isMultiPrd) {
        this.isMultiPrd = isMultiPrd;
    }

    public void setProdPackTemUrl(String prodPackTemUrl) {
        this.prodPackTemUrl = prodPackTemUrl;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseAbleProductID(String useAbleProductID) {
        this.useAbleProductID = useAbleProductID;
    }

    public void setUseAbleProductType(String useAbleProductType) {
        this.useAbleProductType = useAbleProductType;
    }

    public void setUseScope(String useScope) { this.useScope = useScope; }
}
