package com.talroren.lbf.bean;

/**
 * 请求参数（ReqAllTradingGsBean）
 */
public class ReqAllTradingGsBean extends ReqInfoBean {
    private String orderType;
    private String pageCount;
    private String pageIndex;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
