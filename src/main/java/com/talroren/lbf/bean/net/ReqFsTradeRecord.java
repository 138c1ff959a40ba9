/*
 * Paged trade record request for one product, with product id, page index and page count as
 * strings.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqFsTradeRecord）
 */
public class ReqFsTradeRecord extends BaseRequest {
    private String productId;
    /**
     * The paging values are strings, so a caller passes "1" and "20" rather than ints. Unlike
     * ReqQueryXwBankTradeList, there is no int setter to convert them.
     */
    private String pageIndex;
    private String pageCount;

    /**
     * The empty constructor relies on BaseRequest's no-argument constructor.
     */
    public ReqFsTradeRecord() {
    }

    public ReqFsTradeRecord(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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
