/*
 * Single callback that receives the confirmed amount as text.
 */
package com.talroren.lbf.widget.dialog.listener;

/**
 * 输入金额确认后的回调
 */
public interface AmountInputListener {
    void onAmountInput(String amount);
}
