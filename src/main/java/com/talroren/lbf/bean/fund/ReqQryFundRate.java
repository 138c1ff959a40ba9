/*
 * Request object for a fund rate query, built on BaseRequest with a transaction code and token and
 * carrying a proId string.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqQryFundRate extends BaseRequest {
    private String proId;

    public ReqQryFundRate(String tranCode, String token) {
        super(tranCode, token);
    }

    public String getProId() {
        return this.proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public ReqQryFundRate(String tranCode, String token, String proId) {
        super(tranCode, token, proId);
    }
}
