/*
 * Paged request for a product's net-value list: fundId names the product, and pageIndex and
 * pageCount select the page.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品净值列表请求类
 *
 */
public class LbwReqGetPvoFundNav extends LbwBaseRequest {
    private String fundId;//产品ID
    /**
     * These two are ints, so when never set they default to 0, unlike fundId, which defaults to
     * null.
     */
    private int pageIndex;
    private int pageCount;

    public LbwReqGetPvoFundNav(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
