/*
 * Carries a phone number and a login password for login. It extends neither BaseBean nor
 * BaseRequest, so it holds none of the shared request fields.
 */
package com.talroren.lbf.bean;

/**
 * 描述：用户登录
 */
public class CheckLoginBean {
    private String client_phone;
    private String login_password;

    public String getClient_phone() {
        return client_phone;
    }

    public String getLogin_password() {
        return login_password;
    }

    public void setClient_phone(String client_phone) {
        this.client_phone = client_phone;
    }

    public void setLogin_password(String login_password) {
        this.login_password = login_password;
    }
}
