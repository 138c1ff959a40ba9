/*
 * Holds one income-proof order from the trade records as plain strings on top of BaseBean, with
 * getters and setters and no logic.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.library.bean.base.BaseBean;

/**
 * 收益凭证交易记录的一条订单
 */
public class OrderDetailBean extends BaseBean {
    private String orderId;
    private String productName;
    private String productType;
    /**
     * The amount is text, so display formatting and any arithmetic are left to whoever reads the
     * bean.
     */
    private String transAmt;
    /**
     * The time is the raw string received, with no parsing or time zone handling here.
     */
    private String transTime;
    /**
     * The status is a ready description for display, not a code to branch on.
     */
    private String transStatusDesc;
    /**
     * The return message is stored alongside the status and stays null when never set.
     */
    private String retMessage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public String getTransStatusDesc() {
        return transStatusDesc;
    }

    public void setTransStatusDesc(String transStatusDesc) {
        this.transStatusDesc = transStatusDesc;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }
}
