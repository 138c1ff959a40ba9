/*
 * Share request naming a product by id and type, both Strings on top of BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqShareProduct）
 */
public class ReqShareProduct extends BaseRequest {
    private String productId;
    private String productType;

    public ReqShareProduct() {
    }

    /**
     * Forwards reqId and reqUrl to BaseRequest. productId and productType start null and are set
     * separately.
     */
    public ReqShareProduct(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
