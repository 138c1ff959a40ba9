/*
 * Request bean that asks whether a phone number is registered; it stores one number and passes the
 * channel and transaction codes to its superclass.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseRequest;

/**
 * 判断手机号是否注册
 */

public class ReqCheckIfRegist extends BaseRequest {
    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqCheckIfRegist(String msCode, String eventId) {
        super(msCode, eventId);
    }


    private String phoneNO;//客户号码

    /**
     * The getter and setter are named for phone, but they read and write the phoneNO field.
     */
    public String getPhone() {
        return phoneNO;
    }

    public void setPhone(String phoneNO) {
        this.phoneNO = phoneNO;
    }
}
