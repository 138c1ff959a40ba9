/*
 * Paged fund search request holding a keyword plus a page index and count, all as strings.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqFundSearch）
 */
public class ReqFundSearch extends BaseRequest {
    /**
     * The keyword is sent as given; no trimming is done, and an empty search is not handled here.
     */
    private String fundkey;
    private String pageIndex;
    private String pageCount;

    /**
     * The no-argument constructor uses BaseRequest's default constructor instead of the two
     * identifiers.
     */
    public ReqFundSearch() {
    }

    public ReqFundSearch(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundkey() {
        return fundkey;
    }

    public void setFundkey(String fundkey) {
        this.fundkey = fundkey;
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
