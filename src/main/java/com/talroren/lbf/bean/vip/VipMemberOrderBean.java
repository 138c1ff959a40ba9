/*
 * One VIP membership order as a list of records: when and how it was traded, the bank card used,
 * the amount, the order number and its status. Type and status each have a raw value and a
 * separate text for display, and every setter changes only its own field. All values are strings
 * kept exactly as set, so amounts and times are never parsed or formatted here, and each field is
 * null until set.
 */
package com.talroren.lbf.bean.vip;

import com.talroren.library.bean.base.BaseBean;

/**
 * vip会员订单
 */
public class VipMemberOrderBean extends BaseBean {
    /**
     * 交易时间
     */
    private String transTime;

    /**
     * 交易类型
     */
    private String transType;

    /**
     * 交易类型显示信息
     */
    private String remarks;

    /**
     * 交易类型编码
     */
    private String transTypeCode;

    /**
     * 银行名字
     */
    private String bankName;

    /**
     * 银行卡尾号
     */
    private String bankTail;

    /**
     * 交易金额
     */
    private String transAmt;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 订单状态
     */
    private String transStatus;

    /**
     * 订单状态描述
     */
    private String transStatusDes;

    public String getBankName() {
        return bankName;
    }

    /**
     * Only the tail of the card number is stored, next to the bank name.
     */
    public String getBankTail() {
        return bankTail;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Holds the display text for the trade type, set apart from transType and transTypeCode and
     * never derived from either of them.
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * The amount is text, so no sums or comparisons are made here, and callers convert it
     * themselves.
     */
    public String getTransAmt() {
        return transAmt;
    }

    /**
     * Raw status value, while getTransStatusDes returns its display text, and the two can only
     * agree if both are set.
     */
    public String getTransStatus() {
        return transStatus;
    }

    public String getTransStatusDes() {
        return transStatusDes;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    /**
     * The type code is a third field next to transType and remarks, so a caller needing the type
     * must pick the one it wants.
     */
    public String getTransTypeCode() {
        return transTypeCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankTail(String bankTail) {
        this.bankTail = bankTail;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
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
}
