/*
 * Request bean for a paged fund query filtered by company and type. Callers construct it, fill the
 * four String fields through setters, and pass it on as a BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryFundbyType）
 */
public class ReqQryFundbyType extends BaseRequest {
    private String companyId;
    private String type;
    /**
     * Paging values are held as text. Nothing here parses or range-checks them, so callers must
     * supply the format the server expects.
     */
    private String pageIndex;
    private String pageCount;

    public ReqQryFundbyType() {
    }

    public ReqQryFundbyType(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
