/*
 * Product-list request with three paging fields: pageNo and pageCount as strings and pageIndex as
 * an int. When never set, pageIndex defaults to 0 while the two strings default to null.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品列表请求类
 *
 */
public class LbwReqProductList extends LbwBaseRequest {
    private String pageNo;
    private String pageCount;//分页参数：每页的记录数
    private int pageIndex;//分页参数：请求的页码

    public LbwReqProductList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
