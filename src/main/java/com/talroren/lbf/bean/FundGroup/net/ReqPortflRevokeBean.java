/*
 * Request type built around orderId and businCode, with tradePwd, payType, imei, fingerprintMsg,
 * fingerChangeFlg and dealToken alongside. All eight fields start null and are stored and returned
 * unchanged. It has two constructors that differ only in what they hand to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

//理财片撤单

public class ReqPortflRevokeBean extends BaseRequest {
    private String tradePwd;

    private String orderId;

    private String businCode;

    private String payType;

    private String imei;

    private String fingerprintMsg;

    private String dealToken;

    private String fingerChangeFlg;

    /**
     * This constructor gives BaseRequest two empty strings instead of caller-supplied codes.
     */
    public ReqPortflRevokeBean() {
        super("", "");
    }

    public String getBusinCode() {
        return businCode;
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

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setBusinCode(String businCode) {
        this.businCode = businCode;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    /**
     * Declared after the setters, this constructor forwards funCode and utCode to BaseRequest
     * unchanged, unlike the no-argument one.
     */
    public ReqPortflRevokeBean(String funCode, String utCode) {
        super(funCode, utCode);
    }
}
