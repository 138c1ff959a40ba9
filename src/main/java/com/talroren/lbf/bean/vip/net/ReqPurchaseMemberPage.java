/*
 * Request for the member-card purchase page: mobile and source go to BaseRequest, and the one
 * extra field, orderId, is set afterwards and stays null if never set.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqPurchaseMemberPage extends BaseRequest {
    public ReqPurchaseMemberPage(String mobile, String source) {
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
