/*
 * Holds one page of TransactionTradeBean entries and an int total that defaults to 0 and is not
 * derived from the list. The list is typed as ArrayList, so setList accepts only that class, and
 * other List kinds must be copied into one first.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.TransactionTradeBean;

import java.util.ArrayList;

public class RespTransactionList extends BaseResponse {
    private ArrayList<TransactionTradeBean> list;
    private int total;

    public ArrayList<TransactionTradeBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(ArrayList<TransactionTradeBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
