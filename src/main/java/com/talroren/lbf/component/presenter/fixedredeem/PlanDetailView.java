/*
 * Adds showPlanDetail to the LoadingView callbacks; it receives the parsed detail reply for
 * display.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

import com.talroren.lbf.bean.fixed.redeem.RespFixedPlanDetailDetail;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 定赎计划详情页
 */
public interface PlanDetailView extends LoadingView {

    void showPlanDetail(RespFixedPlanDetailDetail bean);
}
