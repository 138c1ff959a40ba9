package com.talroren.lbf.bean;

/**
 * 请求参数（ReqfsTradeRecord）
 */
public class ReqfsTradeRecord extends ReqInfoBean {
    private String productId;
    private String pageCount;
    private String pageIndex;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
