/*
 * Builds a paged member-order request. reqId and reqUrl go to BaseRequest, and the page is chosen
 * by pageIndex and pageCount.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 会员订单列表(分页)
 */
public class ReqQryMemberOrderList extends BaseRequest {

    public ReqQryMemberOrderList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    /**
     * Both paging values are Strings, so a caller converts numbers itself; unset values stay null.
     */
    private String pageIndex;
    private String pageCount;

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
