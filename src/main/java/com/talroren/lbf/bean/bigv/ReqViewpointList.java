/*
 * Paging request on BaseRequest whose page values are ints, unlike the String paging of
 * ReqInfoBean; both start at 0 until set.
 */
package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 
 * 观点列表Request（分页）
 *
 */
public class ReqViewpointList extends BaseRequest {
    private int pageIndex;//	页码
    private int pageCount;//	每页条数

    /**
     * This is the only constructor, so reqId and reqUrl are always supplied.
     */
    public ReqViewpointList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

}
