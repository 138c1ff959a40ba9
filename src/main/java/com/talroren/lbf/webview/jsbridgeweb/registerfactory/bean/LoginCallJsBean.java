/*
 * Reply bean for login state. GetLoginStatus fills code, token and phoneNumber but does not set
 * form.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 登录完成后通知JS的内容
 */
public class LoginCallJsBean extends BaseBean {
    private String form;
    /**
     * GetLoginStatus sets this to an empty string when logged out while code stays ok, so the
     * token is what tells the two states apart.
     */
    private String token;
    private String code;
    private String phoneNumber;

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
