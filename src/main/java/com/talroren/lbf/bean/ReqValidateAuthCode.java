/*
 * Declares no fields; both constructors only delegate to MaBean, whose fields it inherits.
 */
package com.talroren.lbf.bean;

/**
 * 请求参数（ReqValidateAuthCode），字段同 MaBean
 */
public class ReqValidateAuthCode extends MaBean {
    public ReqValidateAuthCode() {
    }

    public ReqValidateAuthCode(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
