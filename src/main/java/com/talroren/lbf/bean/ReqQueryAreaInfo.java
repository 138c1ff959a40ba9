/*
 * Area lookup request with a code and a type, both Strings on top of BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryAreaInfo）
 */
public class ReqQueryAreaInfo extends BaseRequest {
    /**
     * Neither field is validated here, so empty, null or unknown values are held exactly as set.
     */
    private String code;
    private String type;

    public ReqQueryAreaInfo() {
    }

    public ReqQueryAreaInfo(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
