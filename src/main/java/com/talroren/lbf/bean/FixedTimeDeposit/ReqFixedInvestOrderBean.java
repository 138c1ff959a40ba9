/*
 * Gathers the inputs of a fixed-investment order into one request object: balance, bank card and
 * bank id, fund code, name and type, a second fund code, trade account, investment cycle and cycle
 * type, payment fields, protocol, trade password, device identifier, fingerprint fields, deal
 * token and remarks. All twenty fields are Strings, the balance included, and each is read and
 * written only through its own getter and setter. The constructor sets nothing here beyond passing
 * tag and version to BaseRequest, so a new instance has every field null until the caller fills
 * it.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFixedInvestOrderBean extends BaseRequest {
    /**
     * 余额
     */
    private String balance;
    /**
     * 银行卡号
     */
    private String bankCardNo;
    /**
     * 银行ID
     */
    private String bankId;
    /**
     * 业务处理Token
     */
    private String dealToken;
    /**
     * 指纹认证标志位
     */
    private String fingerChangeFlg;
    /**
     * 指纹认证信息
     */
    private String fingerprintMsg;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 基金名称
     */
    private String fundName;
    /**
     * 基金类型
     */
    private String fundType;
    /**
     * 设备标识
     */
    private String imei;
    /**
     * A fund code held apart from fundCode. This class never compares the two or keeps them in
     * step.
     */
    private String lhbFundCode;
    /**
     * Stored separately from payType below. Setting one leaves the other as it was.
     */
    private String payMethod;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 协议号
     */
    private String protocol;
    /**
     * Free text with no length or content check. It stays null unless setRemarks is called.
     */
    private String remarks;
    /**
     * 交易账户
     */
    private String tradeAcco;
    /**
     * 交易账户
     */
    private String tradeAccount;
    /**
     * 定投周期
     */
    private String tradeCycle;
    /**
     * 定投周期类型
     */
    private String tradeCycleType;
    /**
     * 交易密码
     */
    private String tradepwd;

    /**
     * Only tag and version are taken. Every field listed above must be filled through its setter.
     */
    public ReqFixedInvestOrderBean(String tag, String version) {
        super(tag, version);
    }

    /**
     * balance is text, so this class does no numeric parsing, rounding or range checking. A value
     * such as "100.00" is returned exactly as it was set.
     */
    public String getBalance() {
        return balance;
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

    public String getFingerChangeFlg() {
        return fingerChangeFlg;
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getImei() {
        return imei;
    }

    public String getLhbFundCode() {
        return lhbFundCode;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayType() {
        return payType;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * tradeAcco and tradeAccount are two separate fields. Setting one through its setter does not
     * change what the other getter returns.
     */
    public String getTradeAcco() {
        return tradeAcco;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    /**
     * tradeCycle and tradeCycleType are stored independently. Nothing here checks that a cycle
     * value fits its type.
     */
    public String getTradeCycle() {
        return tradeCycle;
    }

    public String getTradeCycleType() {
        return tradeCycleType;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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

    public void setFingerChangeFlg(String fingerChangeFlg) {
        this.fingerChangeFlg = fingerChangeFlg;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLhbFundCode(String lhbFundCode) {
        this.lhbFundCode = lhbFundCode;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTradeAcco(String tradeAcco) {
        this.tradeAcco = tradeAcco;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradeCycle(String tradeCycle) {
        this.tradeCycle = tradeCycle;
    }

    public void setTradeCycleType(String tradeCycleType) {
        this.tradeCycleType = tradeCycleType;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
