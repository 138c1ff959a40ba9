/*
 * Starts the detail query; the result reaches the page through its view, not as a return value.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

/**
 * 按协议号查询定赎计划详情（计划、定赎交易记录、可否修改）
 */
public interface PlanDetailPresenter {

    void queryPlanDetail(String orderNo);
}
