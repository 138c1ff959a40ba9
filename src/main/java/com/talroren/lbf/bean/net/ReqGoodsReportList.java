/*
 * Parameters for a paged report list request: a goods code, a page count and a page index. The
 * constructor forwards to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**获取货物报告列表 Bean*/
public class ReqGoodsReportList extends BaseRequest {
    private String goodsCode;
    private String pageCount;
    /**
     * Unlike pageCount, the index is an int, so it is 0 if never set, while pageCount and
     * goodsCode stay null. Callers pass it as a number, not as text.
     */
    private int pageIndex;

    public ReqGoodsReportList(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
