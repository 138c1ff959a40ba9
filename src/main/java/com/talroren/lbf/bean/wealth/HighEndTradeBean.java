/*
 * Carries one high-end trade record of the kind listed in RespQryHighEndTradeList: order id,
 * product, amount with its unit and remark, time, and status and type, each in both a code form
 * and a descriptive form. Every field is a string and every accessor passes the value through
 * untouched. Amounts and times are not parsed here, so formatting or arithmetic falls to the
 * caller.
 */
package com.talroren.lbf.bean.wealth;

import com.talroren.library.bean.base.BaseBean;

/**
 * 高端市场-交易记录或明细实体类
 */
public class HighEndTradeBean extends BaseBean {

    /**
     * 股息方式描述
     */
    private String dividendMethodDes;

    /**
     * 业务流水号
     */
    private String orderId;

    /**
     * 买入赎回标识
     */
    private String orderType;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 基金业务类型
     */
    private String productType;

    /**
     * 交易金额备注
     */
    private String remarks;

    /**
     * 交易金额
     */
    private String transAmt;

    /**
     * 交易金额单位
     */
    private String transAmtUnit;

    /**
     * 交易状态编码
     */
    private String transStatus;

    /**
     * 交易状态描述
     */
    private String transStatusDes;

    /**
     * 交易时间
     */
    private String transTime;

    /**
     * 交易类型
     */
    private String transType;

    /**
     * 交易类型编码
     */
    private String transTypeCode;

    /**
     * 统一的交易状态
     */
    private String unifiedStatus;

    public String getDividendMethodDes() {
        return dividendMethodDes;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * orderType is kept apart from productType and transType; each is set and read on its own.
     */
    public String getOrderType() {
        return orderType;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * The amount is text, not a number; transAmtUnit and remarks travel separately, so display
     * code has to combine them itself.
     */
    public String getTransAmt() {
        return transAmt;
    }

    public String getTransAmtUnit() {
        return transAmtUnit;
    }

    /**
     * Two status views sit side by side: transStatus with its description, and unifiedStatus;
     * nothing here keeps them consistent with each other.
     */
    public String getTransStatus() {
        return transStatus;
    }

    public String getTransStatusDes() {
        return transStatusDes;
    }

    /**
     * The trade time is kept as received text, so the caller must parse it to sort or compare
     * records by time.
     */
    public String getTransTime() {
        return transTime;
    }

    /**
     * transType and transTypeCode are separate fields filled independently; setting one does not
     * update the other.
     */
    public String getTransType() {
        return transType;
    }

    public String getTransTypeCode() {
        return transTypeCode;
    }

    public String getUnifiedStatus() {
        return unifiedStatus;
    }

    public void setDividendMethodDes(String dividendMethodDes) {
        this.dividendMethodDes = dividendMethodDes;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setTransAmtUnit(String transAmtUnit) {
        this.transAmtUnit = transAmtUnit;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setTransStatusDes(String transStatusDes) {
        this.transStatusDes = transStatusDes;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransTypeCode(String transTypeCode) {
        this.transTypeCode = transTypeCode;
    }

    public void setUnifiedStatus(String unifiedStatus) {
        this.unifiedStatus = unifiedStatus;
    }
}
