/*
 * Wraps a response carrying a list of GroupTradeBean items and a total count.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseResponse;

import java.util.ArrayList;

/** 购买的产品列表对象 */
public class RespGroupTradeList extends BaseResponse {
    /** 详情列表 */
    private ArrayList<GroupTradeBean> list;
    /** 总个数 */
    private int total;

    public ArrayList<GroupTradeBean> getList() {
        return list;
    }

    /**
     * total is stored on its own and not computed from list.size(), so the two can differ.
     */
    public int getTotal() {
        return total;
    }

    public void setList(ArrayList<GroupTradeBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
