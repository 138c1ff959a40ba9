/*
 * Response to a redeem request. It adds an amount, order id, policy number, status, and a reason
 * title and text to the base code and message, each a String with a plain getter and setter.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespRedempteCurrent extends BaseResponse {
    private String reasonInfo;
    private String reasonTitle;
    private String amount;
    /**
     * Identifier strings. No format is checked here, so empty or null values reach callers
     * unchanged.
     */
    private String redeemOrderId;
    private String policyNo;
    /**
     * Status is free text and is null until set. Callers must compare it as a string and allow for
     * null.
     */
    private String redeemStatus;

    public RespRedempteCurrent(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getAmount() {
        return amount;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public String getRedeemOrderId() {
        return redeemOrderId;
    }

    public String getRedeemStatus() {
        return redeemStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public void setRedeemOrderId(String redeemOrderId) {
        this.redeemOrderId = redeemOrderId;
    }

    public void setRedeemStatus(String redeemStatus) {
        this.redeemStatus = redeemStatus;
    }
}
