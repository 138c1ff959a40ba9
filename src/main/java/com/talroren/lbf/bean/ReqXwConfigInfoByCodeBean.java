/*
 * Config lookup request carrying only a type String on top of BaseRequest. The no-arg constructor
 * passes nothing to BaseRequest, while the other forwards reqId and reqUrl.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqXwConfigInfoByCodeBean）
 */
public class ReqXwConfigInfoByCodeBean extends BaseRequest {
    private String type;

    public ReqXwConfigInfoByCodeBean() {
    }

    public ReqXwConfigInfoByCodeBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
