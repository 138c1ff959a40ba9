/*
 * Wraps a list of ProductInvestList entries beside the status from BaseResponse. The element type
 * is referenced without an import, so it is in this package.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespLdbTradList extends BaseResponse {

    /**
     * Null until setList runs, so callers must check it before iterating.
     */
    private ArrayList<ProductInvestList> list = null;

    public RespLdbTradList(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    /** @return 返回 list */
    public ArrayList<ProductInvestList> getList() {
        return list;
    }

    /** @param list {@link #list} */
    public void setList(ArrayList<ProductInvestList> list) {
        this.list = list;
    }
}
