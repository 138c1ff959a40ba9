/*
 * Holds one login-page agreement as a name and an address; being Serializable, it can travel in an
 * Intent or Bundle extra.
 */
package com.syreno.login.bean.response;

import java.io.Serializable;

/**
 * 登录页协议：名称与地址
 */
public class AgreementBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
