/*
 * Purchase request for a fixed-term product. It gathers the product and amount, the payment card,
 * any equity or activity applied, and the credentials that authorise payment. The bean only stores
 * values: the caller fills it through setters and decides which payment fields apply. All amounts
 * are strings, so no parsing, rounding or range check happens here.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：购买定存宝
 */

public class ReqBuyFsProudct extends BaseRequest {

    private String bankId;
    /**
     * payMoney, investFund, expireProfit and equityMoney are kept exactly as the caller formats
     * them. The class never checks one against another.
     */
    private String payMoney;
    private String productId;
    private String investFund;
    private String expireProfit;
    private String equityMoney;
    private String equityType;    /*权益类型*/
    /**
     * The trade password is stored as set, with no masking or hashing in this class.
     */
    private String transPassword;/*交易密码*/
    private String riskCognition;
    private String payType;
    /**
     * accBankCardId and accBankCardSeq are separate from bankId. Each must be set on its own,
     * because none is derived from another.
     */
    private String accBankCardId;/*银行卡id*/
    private String dealToken;/*临时验证 token*/
    private String accBankCardSeq;
    private String activityCode;/* 活动编码*/
    /**
     * Like every other field, the fingerprint fields stay null until set; they are never defaulted
     * to empty strings.
     */
    private String fingerprintMsg; //登录标识
    private String imei;
    private String agreeFlag;
    private String fingerChangeFlg;
    /**
     * The no-argument constructor passes empty strings for the session id and product code to
     * BaseRequest's two-argument constructor.
     */
    public ReqBuyFsProudct() {
        super("", "");
    }

    public String getAccBankCardId() {
        return accBankCardId;
    }

    public String getAccBankCardSeq() {
        return accBankCardSeq;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getAgreeFlag() {
        return agreeFlag;
    }

    public String getBankId() {
        return bankId;
    }

    public String getDealToken() {
        return dealToken;
    }

    public String getEquityMoney() {
        return equityMoney;
    }

    public String getEquityType() {
        return equityType;
    }

    public String getExpireProfit() {
        return expireProfit;
    }

    public String getFingerChangeFlg() {
        return fingerChangeFlg;
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public String getImei() {
        return imei;
    }

    public String getInvestFund() {
        return investFund;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductId() {
        return productId;
    }

    public String getRiskCognition() {
        return riskCognition;
    }

    public String getTransPassword() {
        return transPassword;
    }

    public void setAccBankCardId(String accBankCardId) {
        this.accBankCardId = accBankCardId;
    }

    public void setAccBankCardSeq(String accBankCardSeq) {
        this.accBankCardSeq = accBankCardSeq;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setAgreeFlag(String agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public void setEquityMoney(String equityMoney) {
        this.equityMoney = equityMoney;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public void setExpireProfit(String expireProfit) {
        this.expireProfit = expireProfit;
    }

    public void setFingerChangeFlg(String fingerChangeFlg) {
        this.fingerChangeFlg = fingerChangeFlg;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInvestFund(String investFund) {
        this.investFund = investFund;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRiskCognition(String riskCognition) {
        this.riskCognition = riskCognition;
    }

    public void setTransPassword(String transPassword) {
        this.transPassword = transPassword;
    }

    /**
     * Use this form when the session id and product code are known at creation.
     */
    public ReqBuyFsProudct(String sessionId, String productCode) {
        super(sessionId, productCode);
    }
}
