/*
 * A single callback that receives the parsed plan-list reply for display.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

import com.talroren.lbf.bean.fixed.redeem.RespMyPlanList;

/**
 * 定赎计划列表
 */
public interface PlanView {

    void showPlanList(RespMyPlanList bean);
}
