/*
 * Shares the method name queryPlanDetail with PlanDetailPresenter, but is a separate interface.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

/**
 * 按订单号查询定赎计划
 */
public interface TransDetailPresenter {

    void queryPlanDetail(String orderNo);
}
