/*
 * A response carrying a list of fund manager items alongside the inherited code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQryManagerList extends BaseResponse {
    /**
     * Null until setFundManagerList runs, so callers must test for null before iterating. The
     * getter returns this same ArrayList, not a copy.
     */
    private ArrayList<RespQryManagerListItem> fundManagerList = null;

    public RespQryManagerList(String code, String msg) {
        super(code, msg);
    }

    public ArrayList<RespQryManagerListItem> getFundManagerList() {
        return fundManagerList;
    }

    public void setFundManagerList(ArrayList<RespQryManagerListItem> fundManagerList) {
        this.fundManagerList = fundManagerList;
    }

}
