/*
 * Holds the inputs of a fixed-investment modify request: fund and business codes, payment type,
 * trade password, device identifier, protocol, fingerprint fields and a deal token. Every field is
 * a plain String with one getter and one setter, and none of them checks its value. The
 * constructor fills none of these fields, so the caller must set each one it needs after
 * construction. The tag and version given to the constructor go straight to BaseRequest.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFixedInvestModify extends BaseRequest {
    /**
     * 基金编码
     */
    private String fundCode;
    /**
     * 业务编码
     */
    private String businCode;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 交易密码
     */
    private String tradepwd;
    /**
     * 设备标识
     */
    private String imei;
    /**
     * Stored and returned exactly as set, with no format check, and null until setProtocol runs.
     */
    private String protocol;
    /**
     * Kept as a String rather than a boolean, so any flag text the caller sets comes back
     * unchanged. It sits beside fingerprintMsg but is set on its own.
     */
    private String fingerChangeFlg;
    /**
     * 指纹认证信息
     */
    private String fingerprintMsg;
    /**
     * 业务处理Token
     */
    private String dealToken;

    /**
     * Takes only tag and version, so every field of this class starts null.
     */
    public ReqFixedInvestModify(String tag, String version) {
        super(tag, version);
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

    public String getFundCode() {
        return fundCode;
    }

    public String getImei() {
        return imei;
    }

    public String getPayType() {
        return payType;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTradepwd() {
        return tradepwd;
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

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
