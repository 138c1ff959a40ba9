/*
 * A LoadingView that also receives the plan name list and the redemption form, one callback each.
 */
package com.talroren.lbf.mvp.fixed.redeem;

import com.talroren.lbf.bean.fixed.redeem.RespFixNameList;
import com.talroren.lbf.bean.fixed.redeem.RespFixRedeemForm;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 定赎计划名称 / 定赎表单
 */
public interface PlanNameView extends LoadingView {

    void onNameList(RespFixNameList bean);

    void onRedeemForm(RespFixRedeemForm bean);
}
