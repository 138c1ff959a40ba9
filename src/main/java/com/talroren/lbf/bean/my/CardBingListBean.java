/*
 * Plain data holder for one bound bank card, with bank identity, card number fields, limits, flags
 * and account IDs, all kept as Strings. Every getter returns the field as stored and every setter
 * replaces it without checks, so unset fields read as null. Limit fields hold text, so any
 * comparison of amounts needs parsing first.
 */
package com.talroren.lbf.bean.my;

/**
 * Has no base class; it is a plain object with the default no-argument constructor.
 */
public class CardBingListBean {

    /**
     * Kept apart from cardNo and tailNum; the class does not derive any number field from another.
     */
    private String bankCardNoEnc;
    private String bankIco;
    private String bankId;
    private String bankName;
    private String cardNo;
    private String cardType;
    private String dailyLimit;// 日限额
    private String dcFlag;// 借贷标记
    private String isGMFlag;// 是否国密标记
    private String ldbId;// 信息ID
    private String limitDesc;// 限额描述
    private String proAmtDesc;// 标题描述
    private String reservedPhone;// 预留手机号
    private String singleLimit;// 单笔限额
    private String tailNum;// 卡尾号
    private String tradeAccountId;// 交易账户号

    public String getBankCardNoEnc() {
        return bankCardNoEnc;
    }

    public String getBankIco() {
        return bankIco;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the daily limit as text; compare it with singleLimit only after converting both,
     * since string order differs from numeric order, e.g. "900" sorts after "1000".
     */
    public String getDailyLimit() {
        return dailyLimit;
    }

    /**
     * Flags are strings, so checks must compare text values; this class defines no constants for
     * them.
     */
    public String getDcFlag() {
        return dcFlag;
    }

    public String getIsGMFlag() {
        return isGMFlag;
    }

    public String getLdbId() {
        return ldbId;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getProAmtDesc() {
        return proAmtDesc;
    }

    /**
     * Returns the reserved phone number unmasked, exactly as set.
     */
    public String getReservedPhone() {
        return reservedPhone;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public String getTailNum() {
        return tailNum;
    }

    public String getTradeAccountId() {
        return tradeAccountId;
    }


    public void setBankCardNoEnc(String bankCardNoEnc) {
        this.bankCardNoEnc = bankCardNoEnc;
    }

    public void setBankIco(String bankIco) {
        this.bankIco = bankIco;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public void setDcFlag(String dcFlag) {
        this.dcFlag = dcFlag;
    }

    public void setIsGMFlag(String isGMFlag) {
        this.isGMFlag = isGMFlag;
    }

    public void setLdbId(String ldbId) {
        this.ldbId = ldbId;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public void setProAmtDesc(String proAmtDesc) {
        this.proAmtDesc = proAmtDesc;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public void setTailNum(String tailNum) {
        this.tailNum = tailNum;
    }

    public void setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
    }
}
