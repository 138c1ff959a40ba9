/*
 * Response on the lbf BaseResponse carrying one orderId. No constructor is declared, so only the
 * implicit no-arg one exists.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 固收线下购买的响应
 */
public class RespLdbOfflinePurchase extends BaseResponse {

    private String orderId;

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
