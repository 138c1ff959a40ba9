/*
 * Holds a response with one list of RespQryRecommendFundItem entries, besides the code and
 * description passed to BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQryRecommendFund extends BaseResponse {
    /**
     * Starts null, so getHotSearchFundList returns null until the setter runs.
     */
    private ArrayList<RespQryRecommendFundItem> hotSearchFundList = null;

    public RespQryRecommendFund(String code, String desc) {
        super(code, desc);
    }

    public ArrayList<RespQryRecommendFundItem> getHotSearchFundList() {
        return hotSearchFundList;
    }

    public void setHotSearchFundList(ArrayList<RespQryRecommendFundItem> hotSearchFundList) {
        this.hotSearchFundList = hotSearchFundList;
    }
}
