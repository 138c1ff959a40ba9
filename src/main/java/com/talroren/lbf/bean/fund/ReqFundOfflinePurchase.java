/*
 * Gathers the parameters of an offline fund purchase request into one object built on BaseRequest:
 * amount, bank card and bank, payment choices, fund identifiers, device and fingerprint data,
 * trade account, voucher and riskMatch values. The constructor passes the transaction code and
 * token to the superclass, and every other field is a string that stays null until its setter
 * runs. Nothing here validates or converts values, so amounts and flags must already be in the
 * string form the receiver expects.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFundOfflinePurchase extends BaseRequest {
    /**
     * The balance is held as a string, so no rounding, range or numeric check happens in this
     * class.
     */
    private String balance;
    private String bankCardNo;
    private String bankId;
    private String capitalMode;
    private String dealToken;
    private String deduceCash;
    /**
     * fingerChangeFlg and fingerprintMsg are set independently, and this class does not tie one
     * value to the other.
     */
    private String fingerChangeFlg;
    private String fingerprintMsg;
    private String fundName;
    private String fundType;
    /**
     * fundcode and lhbFundCode are separate fields, so setting one leaves the other unchanged.
     */
    private String fundcode;
    private String imei;
    private String lhbFundCode;
    /**
     * payMethod and payType are distinct fields with their own accessors, and neither is derived
     * from the other.
     */
    private String payMethod;
    private String payType;
    private String purchaseType;
    /**
     * riskMatch is stored as a plain string, with no check here that ties it to fundType or any
     * other field.
     */
    private String riskMatch;
    private String tradeAccount;
    private String tradepwd;
    private String vouchersId;

    /**
     * This is the only constructor, so each request has to be created with a transaction code and
     * a token.
     */
    public ReqFundOfflinePurchase(String tranCode, String token) {
        super(tranCode, token);
    }

    public String getBalance() {
        return this.balance;
    }

    public String getBankCardNo() {
        return this.bankCardNo;
    }

    public String getBankId() {
        return this.bankId;
    }

    public String getCapitalMode() {
        return this.capitalMode;
    }

    public String getDealToken() {
        return this.dealToken;
    }

    public String getDeduceCash() {
        return this.deduceCash;
    }

    public String getFingerChangeFlg() {
        return this.fingerChangeFlg;
    }

    public String getFingerprintMsg() {
        return this.fingerprintMsg;
    }

    public String getFundName() {
        return this.fundName;
    }

    public String getFundType() {
        return this.fundType;
    }

    public String getFundcode() {
        return this.fundcode;
    }

    public String getImei() {
        return this.imei;
    }

    public String getLhbFundCode() {
        return this.lhbFundCode;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getPurchaseType() {
        return this.purchaseType;
    }

    public String getRiskMatch() {
        return this.riskMatch;
    }

    public String getTradeAccount() {
        return this.tradeAccount;
    }

    public String getTradepwd() {
        return this.tradepwd;
    }

    public String getVouchersId() {
        return this.vouchersId;
    }

    /**
     * Stores the amount string exactly as given, including null or empty values.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCapitalMode(String capitalMode) {
        this.capitalMode = capitalMode;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public void setDeduceCash(String deduceCash) {
        this.deduceCash = deduceCash;
    }

    public void setFingerChangeFlg(String fingerChangeFlg) {
        this.fingerChangeFlg = fingerChangeFlg;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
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

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setRiskMatch(String riskMatch) {
        this.riskMatch = riskMatch;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }

    public void setVouchersId(String vouchersId) {
        this.vouchersId = vouchersId;
    }
}
