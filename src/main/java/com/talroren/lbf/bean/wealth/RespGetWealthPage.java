/*
 * Response for the wealth page, holding a list of WealthBean floors; it offers a no-argument
 * constructor as well as one taking the trade model and name.
 */
package com.talroren.lbf.bean.wealth;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespGetWealthPage extends BaseResponse {

    private List<WealthBean> storeyList;

    public RespGetWealthPage() {
        super();
    }

    public RespGetWealthPage(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    public List<WealthBean> getStoreyList() {
        return storeyList;
    }

    public void setStoreyList(List<WealthBean> storeyList) {
        this.storeyList = storeyList;
    }
}
