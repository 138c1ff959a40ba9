/*
 * Request object extending BaseRequest: the constructor hands both of its arguments to the
 * superclass, and four String fields holding a fund code, paging values and a query type are set
 * afterwards.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReQueryFundIncomeDetailList extends BaseRequest {
    private String fundcode;
    /**
     * The paging values here are Strings, unlike the int fields in ReqEarningsList, so callers
     * must turn page numbers into text before setting them.
     */
    private String pageCount;
    private String queryType;
    private String pageIndex;

    public ReQueryFundIncomeDetailList(String location_id, String id) {
        super(location_id, id);
    }

    public String getFundcode() {
        return fundcode;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
