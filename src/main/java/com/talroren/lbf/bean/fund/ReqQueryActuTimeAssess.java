/*
 * Request object built on BaseRequest that carries a fund code, with the transaction code and
 * token going to the superclass constructor.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqQueryActuTimeAssess extends BaseRequest {
    private String fundCode;

    public ReqQueryActuTimeAssess(String tranCode, String token) {
        super(tranCode, token);
    }

    public String getFundCode() {
        return this.fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public ReqQueryActuTimeAssess(String tranCode, String token, String proId) {
        super(tranCode, token, proId);
    }
}
