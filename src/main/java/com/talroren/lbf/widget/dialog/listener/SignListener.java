/*
 * SignDialog calls exactly one per confirm, chosen by whether the trimmed code is empty.
 */
package com.talroren.lbf.widget.dialog.listener;

/**
 * 签约对话框的回调：直接确认，或输入银行发来的签约验证码后确认
 */
public interface SignListener {
    void onSignConfirm();

    void onSignCodeInput(String signCode);
}
