/*
 * Response on the lbf BaseResponse that adds orderId and orderStatus Strings.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 固收产品下单/订单查询的响应：订单号与订单状态
 */
public class RespFsGuProduct extends BaseResponse {

    private String orderId;

    private String orderStatus;

    /**
     * This is the only constructor, so no instance exists without respCode and respMessage, which
     * go to BaseResponse. The two order fields start null.
     */
    public RespFsGuProduct(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
