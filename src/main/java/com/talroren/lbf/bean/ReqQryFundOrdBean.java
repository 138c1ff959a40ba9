/*
 * Order query request keyed by a single orderId String. The two-argument constructor forwards
 * reqId and reqUrl to BaseRequest, and orderId is set only through its setter.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryFundOrdBean）
 */
public class ReqQryFundOrdBean extends BaseRequest {
    private String orderId;

    public ReqQryFundOrdBean() {
    }

    public ReqQryFundOrdBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
