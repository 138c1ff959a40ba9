/*
 * Gathers the parameters for buying a member card: amount, card ID, the chosen payment method with
 * its bank or account details, and the credential fields tradepwd, dealToken and fingerprintMsg.
 * Construction requires the mobile and source values passed up to BaseRequest; every other field
 * starts null and is filled through setters before the request is used.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 购买会员卡请求参数
 */
public class ReqPurchaseMember extends BaseRequest {
    /**
     * The amount is a String, so its format and precision are whatever the caller puts in; no
     * parsing or range check happens here.
     */
    private String amount; //购卡金额
    private String bankCardNo;//银行卡
    private String bankId;
    private String dealToken; //指纹生成的token
    private String fingerprintMsg; //指纹生成的数字签名
    private String imei;
    private String memberCardId; //会员卡Id
    /**
     * No check here ties payMethod to the other fields, so the caller must fill the card or
     * account fields that suit the chosen method.
     */
    private String payMethod;  //BANK_CARD 银行卡 /VIRTUAL_ACCOUNT 活期余额
    private String payType;
    private String tradeAccount;
    private String tradepwd;

    /**
     * This is the only constructor, so no request can be built without a mobile and a source.
     */
    public ReqPurchaseMember(String mobile, String source) {
        super(mobile, source);
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankId() {
        return bankId;
    }


    public String getDealToken() {
        return dealToken;
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public String getImei() {
        return imei;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayType() {
        return payType;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
