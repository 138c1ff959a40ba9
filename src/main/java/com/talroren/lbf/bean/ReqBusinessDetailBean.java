/*
 * Request holder with orderType and orderId on top of BaseRequest's id and URL. Both start null.
 * The two-argument constructor forwards reqId and reqUrl, and the empty one leaves them to
 * BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqBusinessDetailBean）
 */
public class ReqBusinessDetailBean extends BaseRequest {
    private String orderType;
    private String orderId;

    public ReqBusinessDetailBean() {
    }

    public ReqBusinessDetailBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
