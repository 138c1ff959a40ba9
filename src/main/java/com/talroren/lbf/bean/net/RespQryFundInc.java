/*
 * Wraps one list of RespQryFundIncItem, stored and returned as given, on top of BaseResponse's
 * return flag and message. The list is null until setRankingInfoList runs.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQryFundInc extends BaseResponse {
    private List<RespQryFundIncItem> rankingInfoList;

    public RespQryFundInc(String retFlag, String retMsg) {
        super(retFlag, retMsg);
    }

    public List<RespQryFundIncItem> getRankingInfoList() {
        return rankingInfoList;
    }

    public void setRankingInfoList(List<RespQryFundIncItem> rankingInfoList) {
        this.rankingInfoList = rankingInfoList;
    }
}
