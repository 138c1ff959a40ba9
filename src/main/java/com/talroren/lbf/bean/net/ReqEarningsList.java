/*
 * BaseRequest subclass holding a product code and int paging fields; the constructor forwards its
 * two arguments to BaseRequest unchanged.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqEarningsList extends BaseRequest {
    private String productCode;
    /**
     * Because pageCount and pageIndex are ints, they default to 0 rather than null when never set.
     */
    private int pageCount;
    private int pageIndex;

    public ReqEarningsList(String location_id, String id) {
        super(location_id, id);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
