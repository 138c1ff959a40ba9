package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqValidateAuthCode）
 */
public class ReqValidateAuthCode extends BaseRequest {
    private String phone;
    private String smsCode;
    private String busType;

    public ReqValidateAuthCode() {
    }

    public ReqValidateAuthCode(String reqId, String reqUrl) {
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
