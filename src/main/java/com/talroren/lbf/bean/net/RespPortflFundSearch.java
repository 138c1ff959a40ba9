/*
 * Carries a fund search result list and a separate int count, on top of BaseResponse's return flag
 * and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespPortflFundSearch extends BaseResponse {
    private ArrayList<FundSearchBean> fundSearchList;
    /**
     * Starts at 0 and is set independently of fundSearchList, so nothing here keeps it equal to
     * the list's length. The list itself stays null until it is set.
     */
    private int size = 0;

    public RespPortflFundSearch(String retFlag, String retMsg) {
        super(retFlag, retMsg);
    }

    public ArrayList<FundSearchBean> getFundSearchList() {
        return fundSearchList;
    }

    public int getSize() {
        return size;
    }

    public void setFundSearchList(ArrayList<FundSearchBean> fundSearchList) {
        this.fundSearchList = fundSearchList;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
