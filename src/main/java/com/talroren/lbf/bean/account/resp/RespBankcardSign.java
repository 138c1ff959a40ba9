/*
 * Result of binding a bank card: whether signing is needed, plus an order number.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 绑定银行卡
 */
public class RespBankcardSign extends BaseResponse {

    /**
     * Defaults to false, so a response that never set it reads as "no signing needed".
     */
    private boolean needSign;

    private String orderNo;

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
