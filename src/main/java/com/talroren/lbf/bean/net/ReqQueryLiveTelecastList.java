/*
 * Request bean for a paged list bounded by liveMinDate and liveMaxDate. The caller sets the bounds
 * and page fields, then passes the object on as a BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryLiveTelecastList）
 */
public class ReqQueryLiveTelecastList extends BaseRequest {
    /**
     * The dates are plain Strings, so this class checks neither their format nor that liveMinDate
     * comes before liveMaxDate, and either may be left null.
     */
    private String liveMaxDate;
    private String pageIndex;
    private String pageCount;
    private String liveMinDate;

    public ReqQueryLiveTelecastList() {
    }

    public ReqQueryLiveTelecastList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getLiveMaxDate() {
        return liveMaxDate;
    }

    public void setLiveMaxDate(String liveMaxDate) {
        this.liveMaxDate = liveMaxDate;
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

    public String getLiveMinDate() {
        return liveMinDate;
    }

    public void setLiveMinDate(String liveMinDate) {
        this.liveMinDate = liveMinDate;
    }
}
