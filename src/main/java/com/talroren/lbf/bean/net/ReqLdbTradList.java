package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * Request holder with one orderType String beside what BaseRequest carries. The constructor only
 * forwards its arguments.
 */
public class ReqLdbTradList extends BaseRequest {

    private String orderType;

    public ReqLdbTradList(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
