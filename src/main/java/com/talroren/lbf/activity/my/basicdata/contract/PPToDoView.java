/*
 * Both to-do loads land in onPPToDoLoaded, while the fund flow answer comes through
 * onFundFlowResult.
 */
package com.talroren.lbf.activity.my.basicdata.contract;

import com.talroren.lbf.bean.publics.RespPPToDo;
import com.talroren.lbf.bean.publics.fund.RespFlow;

/**
 * 私募待办：回访、签约
 */
public interface PPToDoView {
    void onPPToDoLoaded(RespPPToDo toDo);

    void onFundFlowResult(RespFlow result);

    void nextPage();
}
