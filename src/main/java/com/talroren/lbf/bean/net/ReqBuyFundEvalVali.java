/*
 * Request carrying a product type and a fund code. It can be built empty or with two identifiers
 * passed to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqBuyFundEvalVali）
 */
public class ReqBuyFundEvalVali extends BaseRequest {
    private String productType;
    private String fundCode;

    /**
     * The no-argument form calls BaseRequest's no-argument constructor instead of passing the two
     * identifiers.
     */
    public ReqBuyFundEvalVali() {
    }

    public ReqBuyFundEvalVali(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
