/*
 * Wraps a list of fund trade records and its size beside the status from BaseResponse.
 * FundOrderInfoBean is used without an import, so it lives in this same package.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespFundtradeListQszg extends BaseResponse {
    private List<FundOrderInfoBean> orderList;//基金交易记录
    /**
     * Kept as a String, unlike the int size in RespFundSearch, so it must be parsed before
     * arithmetic. It is set independently of orderList and may not match orderList.size().
     */
    private String size;//列表大小

    public RespFundtradeListQszg(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public List<FundOrderInfoBean> getOrderList() {
        return orderList;
    }

    public String getSize() {
        return size;
    }

    public void setOrderList(List<FundOrderInfoBean> orderList) {
        this.orderList = orderList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "RespFundtradeListQszg{" +
                "orderList=" + orderList +
                ", size='" + size + '\'' +
                '}';
    }
}
