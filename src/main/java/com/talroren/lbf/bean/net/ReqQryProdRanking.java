/*
 * Request bean for a paged product ranking. proType, dateType and orderBy choose the ranking, and
 * pageIndex and pageCount choose the slice; all five are Strings held exactly as set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryProdRanking）
 */
public class ReqQryProdRanking extends BaseRequest {
    private String proType;
    private String dateType;
    private String orderBy;
    /**
     * Both paging fields are Strings, so a caller moving to the next page must format the number
     * itself, for example setPageIndex(String.valueOf(2)).
     */
    private String pageIndex;
    private String pageCount;

    public ReqQryProdRanking() {
    }

    public ReqQryProdRanking(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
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
