/*
 * Request type for the redeem submission, carrying tradeAccount, portflCode, both requestShare and
 * percent, and the fields tradepwd, payType, imei, fingerprintMsg, fingerChangeFlg and dealToken.
 * All ten fields are plain strings with matching getters and setters and no checks. Deciding which
 * of requestShare and percent to fill, and in what format, is left to the caller. The two
 * constructor arguments go straight to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 根据份额进行组合赎回提交接口
 */
public class ReqPortflRedeem extends BaseRequest {
    private String tradeAccount;

    private String portflCode;

    private String requestShare;

    private String percent;

    /**
     * The password is held as the string given to setTradepwd and returned unchanged by
     * getTradepwd.
     */
    private String tradepwd;

    private String payType;

    private String imei;

    /**
     * Named like the fingerprintMsg and fingerChangeFlg fields in ReqPurchasePortfl, whose
     * comments describe the expected contents.
     */
    private String fingerprintMsg;

    private String fingerChangeFlg;

    private String dealToken;

    public ReqPortflRedeem(String functionCode, String userToken) {
        super(functionCode, userToken);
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

    public String getPayType() {
        return payType;
    }

    public String getPercent() {
        return percent;
    }

    public String getPortflCode() {
        return portflCode;
    }

    public String getRequestShare() {
        return requestShare;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTradepwd() {
        return tradepwd;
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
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
