/*
 * Asks for the result of a member purchase by orderId; the constructor hands mobile and source to
 * BaseRequest, and orderId must be set separately or it stays null.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 查询会员购买结果
 */
public class ReqQryMemberOrder extends BaseRequest {

    public ReqQryMemberOrder(String mobile, String source) {
        super(mobile, source);
    }

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
