package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqModifyPwdBean）
 */
public class ReqModifyPwdBean extends BaseRequest {
    private String custMobile;
    private String oldPassword;
    private String password;
    private String passwordFlag;
    private String pwdResetOrModifyFlag;

    public ReqModifyPwdBean() {
    }

    public ReqModifyPwdBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(String passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

    public String getPwdResetOrModifyFlag() {
        return pwdResetOrModifyFlag;
    }

    public void setPwdResetOrModifyFlag(String pwdResetOrModifyFlag) {
        this.pwdResetOrModifyFlag = pwdResetOrModifyFlag;
    }
}
