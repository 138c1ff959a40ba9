/*
 * A response holding the fund performance ranking as a list of untyped maps, plus the inherited
 * code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 基金业绩排行
 */
public class RespQryProdRanking extends BaseResponse {

    /**
     * 基金排行列表
     */
    private List<Map<String, Object>> fundRoseList;

    public RespQryProdRanking(String code, String msg) {
        super(code, msg);
    }

    /**
     * Null until set. This class does not fix the keys or value types of each map, so readers must
     * cast each value themselves.
     */
    public List<Map<String, Object>> getFundRoseList() {
        return fundRoseList;
    }

    public void setFundRoseList(List<Map<String, Object>> fundRoseList) {
        this.fundRoseList = fundRoseList;
    }

}
