/*
 * Wraps a fund search result as a list of RespFundSearchItem plus a count, beside the status from
 * BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 查询基金返回
 */
public class RespFundSearch extends BaseResponse {
    /**
     * Starts as null while size starts at 0. The size is set on its own and never derived from
     * this list, so the two can disagree.
     */
    private ArrayList<RespFundSearchItem> fundSearchList = null;
    /** 数量 */
    private int size = 0;

    public RespFundSearch(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public ArrayList<RespFundSearchItem> getFundSearchList() {
        return fundSearchList;
    }

    public int getSize() {
        return size;
    }

    public void setFundSearchList(ArrayList<RespFundSearchItem> fundSearchList) {
        this.fundSearchList = fundSearchList;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
