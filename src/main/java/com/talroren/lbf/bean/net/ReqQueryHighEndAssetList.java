/*
 * Paged list request for high-end assets. It holds a page count, a page index and a product
 * category, all as Strings, plus the service id and version that the constructor passes to
 * BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询高端资产列表Bean*/
public class ReqQueryHighEndAssetList extends BaseRequest {
    /**
     * Paging values are text, such as "10" and "1". No parsing, defaults or range checks are
     * applied here, so unset values stay null.
     */
    private String pageCount;
    private String pageIndex;
    private String productLargeType;

    public ReqQueryHighEndAssetList(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    public String getProductLargeType() {
        return this.productLargeType;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProductLargeType(String productLargeType) {
        this.productLargeType = productLargeType;
    }
}
