/*
 * One page of income voucher orders, held as a list of OrderDetailBean plus a size string.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class IncomeProofOrderListBean extends BaseResponse {

    /**
     * Set independently of orderList, so nothing keeps it equal to the list's length, and code
     * needing the count can read it from the list.
     */
    private String size;
    private List<OrderDetailBean> orderList;

    public List<OrderDetailBean> getOrderList() {
        return orderList;
    }

    public String getSize() {
        return size;
    }

    public void setOrderList(List<OrderDetailBean> orderList) {
        this.orderList = orderList;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
