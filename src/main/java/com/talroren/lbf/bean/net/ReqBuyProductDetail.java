/*
 * Request for a product's detail, using a product id, an order id and a product type, all strings.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqBuyProductDetail）
 */
public class ReqBuyProductDetail extends BaseRequest {
    private String productId;
    /**
     * The order id sits next to the product id, and this class requires neither.
     */
    private String orderId;
    private String productType;

    /**
     * The empty constructor calls BaseRequest's no-argument constructor, so the two identifiers
     * that the other constructor passes are not set here.
     */
    public ReqBuyProductDetail() {
    }

    public ReqBuyProductDetail(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
