/*
 * Carries one bound bank card as the purchase page and the card-picker list receive it: bank
 * identity and icons, card number and tail digits, trade account, limit text and several
 * fund-related fields. Every field is a String, with no parsing or validation. A missing value
 * stays null, and numeric values such as singleLimit or proTransAmt must be parsed by the caller.
 * The getters and setters only read and write the fields.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 用户绑定银行卡（购买页/选卡列表的卡信息）
 */
public class UserBingCardResp extends BaseDataBean {
    private String bankId;
    private String bankName;
    private String bankIco;
    /**
     * tailNum is held apart from cardNo, and nothing here derives one from the other, so both must
     * be set if both are shown.
     */
    private String tailNum;
    private String cardNo;
    private String tradeAccount;
    private String limitDesc;
    /**
     * singleLimit and limitDesc are independent: limitDesc is free text and is never computed from
     * singleLimit here.
     */
    private String singleLimit;
    private String currshare;
    private String lhbCardType;
    private String lhbName;
    private String lhbFundCode;
    /**
     * canPromote is stored as text, not as a boolean, so a caller testing it must compare it
     * against the exact string value it carries.
     */
    private String canPromote;
    private String proTransAmt;
    /**
     * IMG keeps its upper-case name, which yields the accessor pair getIMG and setIMG.
     */
    private String IMG;
    private String grayLogoUrl;
    private String ldbId;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIco() {
        return bankIco;
    }

    public void setBankIco(String bankIco) {
        this.bankIco = bankIco;
    }

    public String getTailNum() {
        return tailNum;
    }

    public void setTailNum(String tailNum) {
        this.tailNum = tailNum;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public String getCurrshare() {
        return currshare;
    }

    public void setCurrshare(String currshare) {
        this.currshare = currshare;
    }

    public String getLhbCardType() {
        return lhbCardType;
    }

    public void setLhbCardType(String lhbCardType) {
        this.lhbCardType = lhbCardType;
    }

    public String getLhbName() {
        return lhbName;
    }

    public void setLhbName(String lhbName) {
        this.lhbName = lhbName;
    }

    public String getLhbFundCode() {
        return lhbFundCode;
    }

    public void setLhbFundCode(String lhbFundCode) {
        this.lhbFundCode = lhbFundCode;
    }

    public String getCanPromote() {
        return canPromote;
    }

    public void setCanPromote(String canPromote) {
        this.canPromote = canPromote;
    }

    public String getProTransAmt() {
        return proTransAmt;
    }

    public void setProTransAmt(String proTransAmt) {
        this.proTransAmt = proTransAmt;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getGrayLogoUrl() {
        return grayLogoUrl;
    }

    public void setGrayLogoUrl(String grayLogoUrl) {
        this.grayLogoUrl = grayLogoUrl;
    }

    public String getLdbId() {
        return ldbId;
    }

    public void setLdbId(String ldbId) {
        this.ldbId = ldbId;
    }
}
