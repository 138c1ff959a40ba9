/*
 * Detail request carrying a single messageId on top of BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqInfoDetailBean）
 */
public class ReqInfoDetailBean extends BaseRequest {
    private String messageId;

    public ReqInfoDetailBean() {
    }

    /**
     * Forwards reqId and reqUrl to BaseRequest. messageId stays null until setMessageId is called.
     */
    public ReqInfoDetailBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
