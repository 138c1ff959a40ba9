/*
 * Request bean for a paged, ordered query of fund data. The caller sets the fund code, date type,
 * sort key and page fields, then passes the object on as a BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryMyFund）
 */
public class ReqQryMyFund extends BaseRequest {
    private String fundCode;
    private String dateType;
    /**
     * orderBy and dateType are opaque codes. Any String, including null, is accepted and kept
     * unchanged.
     */
    private String orderBy;
    private String pageIndex;
    private String pageCount;

    /**
     * The no-argument form relies on BaseRequest's own no-argument constructor for reqId and
     * reqUrl, so that constructor must keep existing.
     */
    public ReqQryMyFund() {
    }

    public ReqQryMyFund(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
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
