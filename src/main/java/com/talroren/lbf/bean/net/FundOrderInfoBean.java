/*
 * One fund order record as plain strings on BaseDataBean, with getters and setters and no logic.
 * Readers pick the fields they need for a list row or detail view.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（FundOrderInfoBean）
 */
public class FundOrderInfoBean extends BaseDataBean {
    private String orderId;
    /**
     * Transaction type text. The transTypeCode beside it carries the code form, and nothing here
     * keeps the two consistent.
     */
    private String transType;
    /**
     * The amount and time are raw strings, so formatting, parsing and arithmetic happen in the
     * reader.
     */
    private String transAmt;
    private String transTime;
    private String transTypeCode;
    /**
     * The sub-type code and name form a second level under the main type. Nothing here requires
     * them, and both stay null when never set.
     */
    private String subTransTypeCode;
    private String subTransTypeName;
    /**
     * The status description is display text, not a code to branch on.
     */
    private String transStatusDes;
    private String fundName;
    /**
     * Free-text remarks that stay null when never set.
     */
    private String remarks;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransTypeCode() {
        return transTypeCode;
    }

    public void setTransTypeCode(String transTypeCode) {
        this.transTypeCode = transTypeCode;
    }

    public String getSubTransTypeCode() {
        return subTransTypeCode;
    }

    public void setSubTransTypeCode(String subTransTypeCode) {
        this.subTransTypeCode = subTransTypeCode;
    }

    public String getSubTransTypeName() {
        return subTransTypeName;
    }

    public void setSubTransTypeName(String subTransTypeName) {
        this.subTransTypeName = subTransTypeName;
    }

    public String getTransStatusDes() {
        return transStatusDes;
    }

    public void setTransStatusDes(String transStatusDes) {
        this.transStatusDes = transStatusDes;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
