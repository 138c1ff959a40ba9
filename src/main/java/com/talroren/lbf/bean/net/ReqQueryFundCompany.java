/*
 * Request bean holding only paging for a fund company list. Apart from BaseRequest's data,
 * pageIndex and pageCount are its whole state.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryFundCompany）
 */
public class ReqQueryFundCompany extends BaseRequest {
    /**
     * Both values are unparsed Strings and stay null when never set.
     */
    private String pageIndex;
    private String pageCount;

    public ReqQueryFundCompany() {
    }

    public ReqQueryFundCompany(String reqId, String reqUrl) {
        super(reqId, reqUrl);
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
