/*
 * Response holding the base code and message, plus a list of QueryWorkEquityFlagListBean entries
 * exposed through useableList.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.my.QueryWorkEquityFlagListBean;

import java.util.ArrayList;

public class RespQueryWorkEquityFlagList extends BaseResponse {

    /**
     * Declared as ArrayList rather than List, so the setter only accepts that concrete type. Null
     * until assigned.
     */
    private ArrayList<QueryWorkEquityFlagListBean> useableList;

    public RespQueryWorkEquityFlagList(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public ArrayList<QueryWorkEquityFlagListBean> getUseableList() {
        return useableList;
    }

    public void setUseableList(ArrayList<QueryWorkEquityFlagListBean> useableList) {
        this.useableList = useableList;
    }
}
