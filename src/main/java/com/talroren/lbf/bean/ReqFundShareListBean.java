/*
 * Adds fundCode and assetFlag to the ReqInfoBean fields. assetFlag is a string, not a boolean, so
 * whatever text is set is passed on unchanged.
 */
package com.talroren.lbf.bean;

/**
 * 请求参数（ReqFundShareListBean）
 */
public class ReqFundShareListBean extends ReqInfoBean {
    private String fundCode;
    private String assetFlag;

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getAssetFlag() {
        return assetFlag;
    }

    public void setAssetFlag(String assetFlag) {
        this.assetFlag = assetFlag;
    }
}
