/*
 * Login request holding the mobile number and custLoginPsw as plain Strings on top of BaseRequest.
 * The no-arg constructor passes nothing to BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqLoginBean）
 */
public class ReqLoginBean extends BaseRequest {
    private String custMobile;
    /**
     * Stored and returned exactly as set; this class applies no transformation to it.
     */
    private String custLoginPsw;

    public ReqLoginBean() {
    }

    public ReqLoginBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getCustLoginPsw() {
        return custLoginPsw;
    }

    public void setCustLoginPsw(String custLoginPsw) {
        this.custLoginPsw = custLoginPsw;
    }
}
