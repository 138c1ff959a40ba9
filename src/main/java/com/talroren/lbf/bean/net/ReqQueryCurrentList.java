/*
 * Request bean for a paged list filtered by product type. It holds three Strings that stay null
 * until their setters are called.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryCurrentList）
 */
public class ReqQueryCurrentList extends BaseRequest {
    /**
     * No default is filled in, so a request built without setProductType carries a null type and
     * null paging values.
     */
    private String productType;
    private String pageIndex;
    private String pageCount;

    public ReqQueryCurrentList() {
    }

    public ReqQueryCurrentList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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
