/*
 * Response object wrapping a list of fund notices; the getter returns the stored list, which is
 * null until set.
 */
package com.talroren.lbf.bean.fund;

import com.syreno.libs.base.bean.BaseResponse;

import java.util.ArrayList;

public class RespFundNoticeList extends BaseResponse {
    private ArrayList<FundNoticeBean> list;

    public ArrayList<FundNoticeBean> getList() {
        return list;
    }

    public void setList(ArrayList<FundNoticeBean> list) {
        this.list = list;
    }
}
