/*
 * Two callbacks for the plan-name dialog: text entered, then confirmation.
 */
package com.talroren.lbf.listener;

/**
 * 计划名称弹窗回调：输入名称、确认
 */
public interface PlanNameDialogListener {
    void onNameInput(String name);

    void onConfirm();
}
