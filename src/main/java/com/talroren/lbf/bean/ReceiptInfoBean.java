/*
 * Data holder on BaseDataBean with address, phone, receiver and token. The v_ prefix is kept in
 * both the field and accessor names. All four are strings that start null, and nothing here checks
 * the phone format.
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（ReceiptInfoBean）
 */
public class ReceiptInfoBean extends BaseDataBean {
    private String v_address;
    private String v_phone;
    private String v_receiver;
    private String token;

    public String getV_address() {
        return v_address;
    }

    public void setV_address(String v_address) {
        this.v_address = v_address;
    }

    public String getV_phone() {
        return v_phone;
    }

    public void setV_phone(String v_phone) {
        this.v_phone = v_phone;
    }

    public String getV_receiver() {
        return v_receiver;
    }

    public void setV_receiver(String v_receiver) {
        this.v_receiver = v_receiver;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
