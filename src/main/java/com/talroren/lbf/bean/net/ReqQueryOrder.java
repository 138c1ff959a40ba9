/*
 * Request bean identifying one order by orderId together with a tradeType. Both are Strings stored
 * without checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryOrder）
 */
public class ReqQueryOrder extends BaseRequest {
    private String tradeType;
    private String orderId;

    public ReqQueryOrder() {
    }

    /**
     * reqId and reqUrl are passed unchanged to BaseRequest.
     */
    public ReqQueryOrder(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
