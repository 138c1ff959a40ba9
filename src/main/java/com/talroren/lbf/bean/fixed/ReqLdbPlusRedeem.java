/*
 * Carries a redeem request on top of BaseRequest: the constructor forwards a request code and
 * version, and setters then fill the order, bank, amount and verification fields. All fields are
 * strings passed through unchanged, so orderAmt stays text and nothing here requires or checks any
 * field.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqLdbPlusRedeem extends BaseRequest{

    private String bankId;
    private String buyOrderId;
    private String dealToken;
    /**
     * fingerChangeFlg, fingerprintMsg and tradepwd are independent; nothing here requires one or
     * excludes another.
     */
    private String fingerChangeFlg;
    private String fingerprintMsg;
    private String imei;
    /**
     * orderAmt is kept as text, so any numeric form or limit is up to the caller.
     */
    private String orderAmt;
    private String payType;
    private String productCode;
    /**
     * This field is named tradepwd, while ReqLdbOfflinePurchase uses transPassword, so code
     * copying values between the two must map the names.
     */
    private String tradepwd;

    /**
     * The only constructor requires reqCode and reqVersion and hands them to BaseRequest before
     * any field is set.
     */
    public ReqLdbPlusRedeem(String reqCode, String reqVersion) {
        super(reqCode, reqVersion);
    }

    public String getBankId() {
        return bankId;
    }

    public String getBuyOrderId() {
        return buyOrderId;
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

    public String getImei() {
        return imei;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBuyOrderId(String buyOrderId) {
        this.buyOrderId = buyOrderId;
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

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
