/*
 * Adds a single orderType string, null until set, to the ReqInfoBean request fields.
 */
package com.talroren.lbf.bean;

/**
 * 请求参数（ReqAllTradingGsBean）
 */
public class ReqAllTradingGsBean extends ReqInfoBean {
    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
