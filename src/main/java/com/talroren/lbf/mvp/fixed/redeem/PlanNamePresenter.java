/*
 * Declares the plan name list query and the redemption form query.
 */
package com.talroren.lbf.mvp.fixed.redeem;

/**
 * 定赎计划名称列表与定赎表单请求
 */
public interface PlanNamePresenter {

    void loadNameList();

    void loadRedeemForm(String fundCode, String orderNo);
}
