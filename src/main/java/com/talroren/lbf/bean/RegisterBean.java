/*
 * Adds verifyId, businessType and verifyCode to every field of ReqLoginBean. The two-argument
 * constructor forwards reqId and reqUrl to ReqLoginBean, and the three new fields start null.
 */
package com.talroren.lbf.bean;

/**
 * 数据项（RegisterBean）：ReqLoginBean 的字段加验证信息
 */
public class RegisterBean extends ReqLoginBean {
    private String verifyId;
    private String businessType;
    private String verifyCode;

    public RegisterBean() {
    }

    public RegisterBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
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
