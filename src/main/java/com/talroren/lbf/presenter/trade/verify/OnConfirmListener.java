/*
 * Single callback run when the user confirms a prompt, such as the risk warning.
 */
package com.talroren.lbf.presenter.trade.verify;

/**
 * 提示框确认回调
 */
public interface OnConfirmListener {
    void onConfirm();
}
