/*
 * Plain holder for an order awaiting confirmation: amount, order number, paying card id and
 * number, product code and name, and password code.
 */
package com.talroren.lbf.bean.ldb;

/**
 * Unlike the response classes it has no base class, and every field starts null until its setter
 * runs.
 */
public class ToConfirmOrderBean {
   //额度
    private String amount;
    //订单编号
    private String orderId;
    //支付卡ID
    private String payCardId;
    //卡号支付
    private String payCardNo;
    //产品代码
    private String productId;
    //产品名称
    private String productName;
    //口令
    private String pwdCode;

    /**
     * The amount is text, so "100.50" and "100.5" are different values here.
     */
    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Both the card id and the card number are kept, and nothing here keeps the two consistent.
     */
    public String getPayCardId() {
        return payCardId;
    }

    public String getPayCardNo() {
        return payCardNo;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPwdCode() {
        return pwdCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayCardId(String payCardId) {
        this.payCardId = payCardId;
    }

    public void setPayCardNo(String payCardNo) {
        this.payCardNo = payCardNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPwdCode(String pwdCode) {
        this.pwdCode = pwdCode;
    }
}
