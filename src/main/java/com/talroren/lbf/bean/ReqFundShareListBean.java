package com.talroren.lbf.bean;

/**
 * 请求参数（ReqFundShareListBean）
 */
public class ReqFundShareListBean extends ReqInfoBean {
    private String fundCode;
    private String pageCount;
    private String pageIndex;
    private String assetFlag;

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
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

    public String getAssetFlag() {
        return assetFlag;
    }

    public void setAssetFlag(String assetFlag) {
        this.assetFlag = assetFlag;
    }
}
