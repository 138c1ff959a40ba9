/*
 * One address book contact, with name and mobile as strings; it is Serializable directly, not
 * through a base bean.
 */
package com.talroren.lbf.bean.location;

import java.io.Serializable;

/**
 * 通讯录联系人：姓名、手机号
 */
public class BookBean implements Serializable {

    private String name;

    /**
     * The number is stored as text and is not normalized.
     */
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
