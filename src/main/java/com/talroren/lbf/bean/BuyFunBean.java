/*
 * Holds the fields of a fund purchase request on top of BaseRequest's request id and URL. Every
 * field is a String that starts null and is sent exactly as set. Nothing here converts amounts,
 * checks codes, or makes fields agree with each other.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（BuyFunBean）
 */
public class BuyFunBean extends BaseRequest {
    private String fundcode;
    private String fundName;
    /**
     * The amount is kept as text; nothing here parses or checks it, so the caller must supply a
     * valid figure.
     */
    private String balance;
    private String fundType;
    private String bankCardNo;
    private String bankId;
    /**
     * payMethod and payType are separate fields; setting one never changes the other.
     */
    private String payMethod;
    private String lhbFundCode;
    private String tradeAccount;
    private String vouchersId;
    /**
     * Also an amount held as a string and passed on unchanged, like balance.
     */
    private String deduceCash;
    private String payType;
    private String dealToken;
    private String fingerChangeFlg;
    private String tradepwd;
    private String fingerprintMsg;
    private String imei;

    /**
     * Leaves the request id and URL to BaseRequest's no-argument constructor; use the other
     * constructor when they are known up front.
     */
    public BuyFunBean() {
    }

    /**
     * Passes reqId and reqUrl straight to BaseRequest; every field of this class still starts
     * null.
     */
    public BuyFunBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getLhbFundCode() {
        return lhbFundCode;
    }

    public void setLhbFundCode(String lhbFundCode) {
        this.lhbFundCode = lhbFundCode;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public String getVouchersId() {
        return vouchersId;
    }

    public void setVouchersId(String vouchersId) {
        this.vouchersId = vouchersId;
    }

    public String getDeduceCash() {
        return deduceCash;
    }

    public void setDeduceCash(String deduceCash) {
        this.deduceCash = deduceCash;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getDealToken() {
        return dealToken;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public String getFingerChangeFlg() {
        return fingerChangeFlg;
    }

    public void setFingerChangeFlg(String fingerChangeFlg) {
        this.fingerChangeFlg = fingerChangeFlg;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
