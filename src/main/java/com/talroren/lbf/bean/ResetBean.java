/*
 * Password request base holding the mobile number, the new password and two flags as Strings on
 * BaseRequest. ReqModifyPwdBean extends it, so a change here alters that request too.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（ResetBean）
 */
public class ResetBean extends BaseRequest {
    private String custMobile;
    private String password;
    /**
     * Both flag fields are free Strings; this class neither restricts their values nor checks that
     * they agree with each other.
     */
    private String passwordFlag;
    private String pwdResetOrModifyFlag;

    public ResetBean() {
    }

    /**
     * ReqModifyPwdBean reaches this constructor through super.
     */
    public ResetBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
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
