/*
 * Adds showPlanDetail to the LoadingView callbacks, taking a RespPlanQueryDetail rather than the
 * detail type that PlanDetailView uses.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

import com.talroren.lbf.bean.fixed.redeem.RespPlanQueryDetail;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 定赎计划提交结果页
 */
public interface TransDetailView extends LoadingView {

    void showPlanDetail(RespPlanQueryDetail bean);
}
