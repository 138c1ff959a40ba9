/*
 * Callbacks the plan-list presenter drives: a loaded page, an error, and inherited loading
 * control.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.plan;

import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.presenter.view.LoadingView;

interface ManagerView extends LoadingView {
    // 展示定投计划列表
    void showList(FixedTimeDepositList dataBeans);

    // 发生了错误
    void showError(String error);
}
