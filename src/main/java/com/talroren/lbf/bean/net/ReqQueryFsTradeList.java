/*
 * Request bean for a paged trade list that can be narrowed by order type, ldbTransType and product
 * id. Each field is optional as far as this class goes, starts null and is kept exactly as set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryFsTradeList）
 */
public class ReqQueryFsTradeList extends BaseRequest {
    private String orderType;
    private String pageIndex;
    private String pageCount;
    /**
     * ldbTransType and orderType are separate filters, and nothing here keeps them consistent with
     * each other.
     */
    private String ldbTransType;
    private String productId;

    public ReqQueryFsTradeList() {
    }

    /**
     * The two-argument form forwards reqId and reqUrl to BaseRequest.
     */
    public ReqQueryFsTradeList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public String getLdbTransType() {
        return ldbTransType;
    }

    public void setLdbTransType(String ldbTransType) {
        this.ldbTransType = ldbTransType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
