/*
 * Extends the reset request with oldPassword, so it also carries custMobile, password and both
 * flags from ResetBean.
 */
package com.talroren.lbf.bean;

/**
 * 请求参数（ReqModifyPwdBean）：ResetBean 的字段加原密码
 */
public class ReqModifyPwdBean extends ResetBean {
    private String oldPassword;

    public ReqModifyPwdBean() {
    }

    public ReqModifyPwdBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
