/*
 * Request bean identifying one purchase by product code and order id. ReqRedeemDetailPage extends
 * it, so any field change here also changes that request.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryPurchaseDetail）
 */
public class ReqQryPurchaseDetail extends BaseRequest {
    private String productCode;
    private String orderId;

    public ReqQryPurchaseDetail() {
    }

    /**
     * reqId and reqUrl go unchanged to BaseRequest.
     */
    public ReqQryPurchaseDetail(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
