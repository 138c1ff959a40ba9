/*
 * Carries the funds under one strategy as a list of RespStrategyFund entries, stored and returned
 * by reference with no other logic.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.RespStrategyFund;

import java.util.List;

/** 查询策略下的基金列表 */
public class RespStrategyFundLit extends BaseResponse {

    /** 策略下的基金集合 */
    private List<RespStrategyFund> list;

    public List<RespStrategyFund> getList() {
        return list;
    }

    public void setList(List<RespStrategyFund> list) {
        this.list = list;
    }
}
