package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（RegisterBean）
 */
public class RegisterBean extends BaseRequest {
    private String custMobile;
    private String custLoginPsw;
    private String verifyId;
    private String businessType;
    private String verifyCode;

    public RegisterBean() {
    }

    public RegisterBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getCustLoginPsw() {
        return custLoginPsw;
    }

    public void setCustLoginPsw(String custLoginPsw) {
        this.custLoginPsw = custLoginPsw;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
