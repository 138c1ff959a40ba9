/*
 * Request body for fetching an auth code, made of three String fields filled through setters. Its
 * two constructors differ only in whether reqId and reqUrl are handed to BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqGetAuthCodeBean）
 */
public class ReqGetAuthCodeBean extends BaseRequest {
    private String custMobile;
    private String verifyType;
    private String businessType;

    public ReqGetAuthCodeBean() {
    }

    /**
     * Passes reqId and reqUrl straight to the BaseRequest constructor. custMobile, verifyType and
     * businessType stay null until they are set.
     */
    public ReqGetAuthCodeBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
