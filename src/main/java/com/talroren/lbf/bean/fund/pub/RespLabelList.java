/*
 * Response object holding a list of labels and a separate total count.
 */
package com.talroren.lbf.bean.fund.pub;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LabelBean;

import java.util.ArrayList;

public class RespLabelList extends BaseResponse {
    /**
     * Reads 0 if unset, and nothing here keeps it equal to list.size(), so a total of 20 with ten
     * entries in list is possible.
     */
    private int total;

    private ArrayList<LabelBean> list;

    public ArrayList<LabelBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(ArrayList<LabelBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
