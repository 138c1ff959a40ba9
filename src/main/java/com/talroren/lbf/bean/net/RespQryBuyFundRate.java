/*
 * Response bean carrying two untyped lists, rateList and disList. Each is a list of String-keyed
 * maps that callers must read by key and cast.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.List;
import java.util.Map;

/**
 * 应答（RespQryBuyFundRate）
 */
public class RespQryBuyFundRate extends BaseResponse {
    /**
     * Setters store the given list references unchanged and getters return them, so both lists
     * stay shared with whoever supplied them.
     */
    private List<Map<String,Object>> rateList;
    private List<Map<String,Object>> disList;

    public RespQryBuyFundRate() {
    }

    public RespQryBuyFundRate(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<Map<String,Object>> getRateList() {
        return rateList;
    }

    public void setRateList(List<Map<String,Object>> rateList) {
        this.rateList = rateList;
    }

    public List<Map<String,Object>> getDisList() {
        return disList;
    }

    public void setDisList(List<Map<String,Object>> disList) {
        this.disList = disList;
    }
}
