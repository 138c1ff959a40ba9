/*
 * Request for a fund company page, keyed by a companyId string that is not checked.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryFundCompanyPage）
 */
public class ReqQryFundCompanyPage extends BaseRequest {
    private String companyId;

    /**
     * The empty constructor uses BaseRequest's default constructor.
     */
    public ReqQryFundCompanyPage() {
    }

    public ReqQryFundCompanyPage(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
