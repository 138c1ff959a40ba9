/*
 * Subclasses ReqQueryBuyEquityCountBean rather than BaseRequest directly, so any field added to
 * that class also appears in this request.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;

/**
 * 请求参数（ReqQueryWorkEquityFlagList）：ReqQueryBuyEquityCountBean 的字段加分页
 */
public class ReqQueryWorkEquityFlagList extends ReqQueryBuyEquityCountBean {
    private String pageIndex;
    private String pageCount;

    public ReqQueryWorkEquityFlagList() {
    }

    /**
     * Forwards reqId and reqUrl to the ReqQueryBuyEquityCountBean constructor of the same shape,
     * which must keep existing for this class to compile.
     */
    public ReqQueryWorkEquityFlagList(String reqId, String reqUrl) {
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
