/*
 * Response carrying just a msgCodeId string alongside the base code and message. The string is
 * null until set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespXwSmsCodeIdBean extends BaseResponse {

    private String msgCodeId;

    public RespXwSmsCodeIdBean(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getMsgCodeId() {
        return msgCodeId;
    }

    public void setMsgCodeId(String msgCodeId) {
        this.msgCodeId = msgCodeId;
    }

}
