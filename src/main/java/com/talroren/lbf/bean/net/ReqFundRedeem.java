/*
 * Request object for a fund redemption call. The constructor hands the service id and version to
 * BaseRequest, and every other member is a plain getter or setter over a String field. Callers
 * build it, set the fields the call needs and then pass it on. Nothing here validates, converts or
 * links the fields to each other, so any field never set stays null. The object is mutable and has
 * no synchronization, so fill it on one thread before sharing it.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**基金赎回Bean*/
public class ReqFundRedeem extends BaseRequest {
    /**
     * Every field from here to tradepwd is a String, flags and share values included, so any
     * numeric or yes/no meaning is left to whoever sets or reads them.
     */
    private String dealToken;
    private String fingerChangeFlg;
    private String fingerprintMsg;
    /**
     * The explicit null initializers change nothing, because Java already defaults object fields
     * to null. Fields written with and without them behave the same.
     */
    private String fundName = null;
    private String fundType = null;
    private String fundcode = null;
    private String hugeRedeem = null;
    private String imei;
    private String lhbFundCode;
    private String payType;
    /**
     * quickRedeemFlg and redeemType are independent fields. Setting one never sets, clears or
     * checks the other.
     */
    private String quickRedeemFlg = null;
    private String redeemType;
    /**
     * requestShare is kept as text. A value such as "100.50" comes back from the getter exactly as
     * set, with no parsing or rounding.
     */
    private String requestShare = null;

    private String tradeAccount = null;
    private String tradepwd = null;

    /**
     * Both arguments go straight to BaseRequest. There is no no-argument constructor, so every
     * instance must be given them.
     */
    public ReqFundRedeem(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getDealToken() {
        return this.dealToken;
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

    public String getHugeRedeem() {
        return this.hugeRedeem;
    }

    public String getImei() {
        return this.imei;
    }

    public String getLhbFundCode() {
        return this.lhbFundCode;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getQuickRedeemFlg() {
        return this.quickRedeemFlg;
    }

    public String getRedeemType() {
        return this.redeemType;
    }

    public String getRequestShare() {
        return this.requestShare;
    }

    public String getTradeAccount() {
        return this.tradeAccount;
    }

    /**
     * Returns the same String reference the setter stored. The value is not copied, masked or
     * cleared anywhere in this class.
     */
    public String getTradepwd() {
        return this.tradepwd;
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

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public void setHugeRedeem(String hugeRedeem) {
        this.hugeRedeem = hugeRedeem;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLhbFundCode(String lhbFundCode) {
        this.lhbFundCode = lhbFundCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setQuickRedeemFlg(String quickRedeemFlg) {
        this.quickRedeemFlg = quickRedeemFlg;
    }

    public void setRedeemType(String redeemType) {
        this.redeemType = redeemType;
    }

    public void setRequestShare(String requestShare) {
        this.requestShare = requestShare;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
