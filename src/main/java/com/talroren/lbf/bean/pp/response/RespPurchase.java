/*
 * Returns the outcome of a purchase request: the order number it produced and a needSign flag that
 * defaults to false when never set. Both are plain stored values with accessors.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;

public class RespPurchase extends BaseResponse {

    private String orderNo;
    private boolean needSign;

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
