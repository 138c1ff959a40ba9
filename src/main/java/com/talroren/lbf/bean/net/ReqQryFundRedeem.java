/*
 * Request naming a fund code and a product type, both strings. It can be built empty or with two
 * identifiers passed to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryFundRedeem）
 */
public class ReqQryFundRedeem extends BaseRequest {
    private String fundCode;
    private String productType;

    /**
     * The no-argument form uses BaseRequest's default constructor, leaving those identifiers unset
     * here.
     */
    public ReqQryFundRedeem() {
    }

    public ReqQryFundRedeem(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
