/*
 * Starts the plan-list query and returns nothing, so the filtered list must come back through a
 * view callback.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

/**
 * 定赎计划列表请求：status 为计划状态（"2" 已终止，空为全部），fundCode 为空时不按基金过滤
 */
public interface PlanListPresenter {

    void queryPlanList(String status, String fundCode);
}
