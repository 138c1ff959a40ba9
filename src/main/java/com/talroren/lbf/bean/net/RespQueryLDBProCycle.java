/*
 * Wraps a server reply whose only payload is a list of cycle entries. The list stays null until
 * setProCycleList is called, so readers see null when nothing was set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQueryLDBProCycle extends BaseResponse {
    private ArrayList<RespQueryLDBProCycleItem> proCycleList = null;

    public RespQueryLDBProCycle(String code, String message) {
        super(code, message);
    }

    public ArrayList<RespQueryLDBProCycleItem> getProCycleList() {
        return proCycleList;
    }

    public void setProCycleList(ArrayList<RespQueryLDBProCycleItem> proCycleList) {
        this.proCycleList = proCycleList;
    }
}
