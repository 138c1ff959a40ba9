/*
 * Groups a bank card's details with a redeem amount and its description, all as plain strings.
 * Unlike the response beans here, it has no superclass, so it carries only these fields. Setters
 * store values as given and getters return them unchanged, with no formatting or checks, so
 * bankTail is never derived from bankCardNo.
 */
package com.talroren.lbf.bean.fixed;

/**
 * 信息数据，加入金额和银行模型
 */
public class LdbRedeemBean{
    private String bankCardNo;//银行卡号
    private String bankId;//银行id
    private String bankName;//银行名称
    private String bankTail;//银行卡尾号
    private String bankUrl;//银行icon url
    /**
     * Under JavaBeans naming, getIMG and setIMG give the property name IMG, kept all upper-case.
     */
    private String IMG;
    /**
     * redeemAmt and redeemAmtDesc are set separately, so changing the amount leaves the
     * description as it was.
     */
    private String redeemAmt;
    private String redeemAmtDesc;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankTail() {
        return bankTail;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public String getIMG() {
        return IMG;
    }

    public String getRedeemAmt() {
        return redeemAmt;
    }

    public String getRedeemAmtDesc() {
        return redeemAmtDesc;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankTail(String bankTail) {
        this.bankTail = bankTail;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public void setRedeemAmt(String redeemAmt) {
        this.redeemAmt = redeemAmt;
    }

    public void setRedeemAmtDesc(String redeemAmtDesc) {
        this.redeemAmtDesc = redeemAmtDesc;
    }
}
