/*
 * Request to cancel an earlier application, which is identified through bussCode. It carries a new
 * request number and time, plus the trade password or fingerprint data that confirms the
 * cancellation. The bean is filled through setters and does no checking. The caller must supply a
 * fresh requestno and a transTime string, because neither is generated here.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述： 撤销请求提交
 */

public class ReqFundRevokeBean extends BaseRequest {

    /**
     * <param name="requestno">请求流水号</param>
     * <param name="transTime">请求当前时间</param>
     * <param name="bussCode">原申请流水</param>
     * <param name="dealpwd">交易密码</param>
     * <param name="imei">imei号</param>
     * <param name="dealToken">临时验证 token</param>
     */
    private String requestno;
    /**
     * transTime is not stamped automatically; it stays null unless the caller sets it.
     */
    private String transTime;
    private String bussCode;
    /**
     * dealpwd holds the trade password as set, with no masking.
     */
    private String dealpwd;
    private String imei;
    private String dealToken;
    private String payType;
    private String fingerChangeFlg;
    private String fingerprintMsg; //登录标识

    /**
     * The no-argument form calls BaseRequest's two-argument constructor with empty strings.
     */
    public ReqFundRevokeBean() {
        super("", "");
    }

    public String getBussCode() {
        return bussCode;
    }

    public String getDealToken() {
        return dealToken;
    }

    public String getDealpwd() {
        return dealpwd;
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

    public String getRequestno() {
        return requestno;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setBussCode(String bussCode) {
        this.bussCode = bussCode;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public void setDealpwd(String dealpwd) {
        this.dealpwd = dealpwd;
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

    public void setRequestno(String requestno) {
        this.requestno = requestno;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    /**
     * Use this form when the session id and product code are already known.
     */
    public ReqFundRevokeBean(String sessionId, String productCode) {
        super(sessionId, productCode);
    }
}
