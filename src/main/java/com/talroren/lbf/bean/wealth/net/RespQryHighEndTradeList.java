/*
 * Response carrying one page of HighEndTradeBean records and a total count.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;

import java.util.ArrayList;

/**
 * 高端市场-交易记录或交易明细响应实体类
 */
public class RespQryHighEndTradeList extends BaseResponse {
    public RespQryHighEndTradeList(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    /**
     * 交易明细列表
     */
    private ArrayList<HighEndTradeBean> list = null;

    /**
     * 总条数
     */
    private int size = 0;

    /**
     * getOrderList and setOrderList work on the field named list. size is a separate count that
     * defaults to 0 and is not derived from the list length, so the two can differ.
     */
    public ArrayList<HighEndTradeBean> getOrderList() {
        return list;
    }

    public int getSize() {
        return size;
    }

    public void setOrderList(ArrayList<HighEndTradeBean> orderList) {
        this.list = orderList;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
