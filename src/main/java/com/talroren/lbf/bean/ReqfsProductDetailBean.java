/*
 * Product detail request carrying one productId String on top of BaseRequest. Either constructor
 * leaves productId null until setProductId is called.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqfsProductDetailBean）
 */
public class ReqfsProductDetailBean extends BaseRequest {
    private String productId;

    public ReqfsProductDetailBean() {
    }

    public ReqfsProductDetailBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
