/*
 * Plain data holder for one bank card entry with its bank details, product info and transaction
 * amount, every field a String set and read through getters and setters. Nothing is validated or
 * formatted: amounts such as transAmt stay as the text given, and a field that was never set reads
 * back as null. It has no base class, unlike the request and response beans beside it.
 */
package com.talroren.lbf.bean.my;

/**
 * 类功能描述：银行卡<br/>
 */
public class BankCardBean {

    /**
     * 1.商品简称
     */
    private String amtDesc;

    /**
     * 2.	银行卡号
     */
    private String bankNo;

    /**
     * 3.	银行代码
     */
    private String bankAbbr;

    /**
     * 4.	银行卡图标
     */
    private String bankImg;

    /**
     * 5.	银行名称
     */
    private String bankName;

    /**
     * 6.	产品金额描述
     */
    private String dateAmt;

    /**
     * 7.	商品代码
     */
    private String productType;

    /**
     * 8.	场景id
     */
    private String senceStatus;

    /**
     * 9.	交易额（元）
     */
    private String transAmt;

    public String getAmtDesc() {
        return amtDesc;
    }

    public String getBankAbbr() {
        return bankAbbr;
    }

    public String getBankImg() {
        return bankImg;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getDateAmt() {
        return dateAmt;
    }

    public String getProductType() {
        return productType;
    }

    public String getSenceStatus() {
        return senceStatus;
    }

    /**
     * Returns the amount as a string, so arithmetic needs an explicit parse such as new
     * BigDecimal(getTransAmt()).
     */
    public String getTransAmt() {
        return transAmt;
    }

    public void setAmtDesc(String amtDesc) {
        this.amtDesc = amtDesc;
    }

    public void setBankAbbr(String bankAbbr) {
        this.bankAbbr = bankAbbr;
    }

    public void setBankImg(String bankImg) {
        this.bankImg = bankImg;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Stores the card number as given; no format or length check is done.
     */
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setDateAmt(String dateAmt) {
        this.dateAmt = dateAmt;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSenceStatus(String senceStatus) {
        this.senceStatus = senceStatus;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }
}
