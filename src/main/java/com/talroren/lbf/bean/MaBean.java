/*
 * Request holder with phone, smsCode and busType on top of BaseRequest's id and URL. All three are
 * strings that start null. The two-argument constructor forwards reqId and reqUrl, and the empty
 * one leaves them to BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（MaBean）
 */
public class MaBean extends BaseRequest {
    private String phone;
    private String smsCode;
    private String busType;

    public MaBean() {
    }

    public MaBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }
}
