/*
 * The two choices of the risk-warning dialog, one method for each button.
 */
package com.talroren.lbf.mvp.trade.verify;

/**
 * 风险警示弹框的选择：继续或取消
 */
public interface RiskWarningCallback {
    void cancel();

    void onConfirm();
}
