/*
 * A response holding the ranking tab list, each entry a string-keyed map of untyped values, with
 * the inherited code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 基金业绩排行查询(TAB)
 */
public class RespQryProdRankingTab extends BaseResponse {

    /**
     * 业务列表
     */
    private List<Map<String, Object>> businessTypeList;

    public RespQryProdRankingTab(String code, String msg) {
        super(code, msg);
    }

    /**
     * Returns the stored list reference without copying it, or null if setBusinessTypeList was
     * never called.
     */
    public List<Map<String, Object>> getBusinessTypeList() {
        return businessTypeList;
    }

    public void setBusinessTypeList(List<Map<String, Object>> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }


}
