/*
 * Response bean for the phone registration check; it holds one registration-status string and
 * passes the channel and transaction codes to its superclass.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 判断手机号是否注册  返回值
 */


public class RespCheckIfRegist extends BaseResponse {

    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public RespCheckIfRegist(String msCode, String eventId) {
        super(msCode, eventId);
    }

    private String regStatus;  // 注册标记

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }
}
