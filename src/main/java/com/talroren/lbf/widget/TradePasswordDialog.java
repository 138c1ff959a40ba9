/*
 * Runs PayPasswordDialog in tap-to-confirm mode with any-text input and adapts its listener to
 * OnPasswordConfirmListener. Every show starts with an empty, enabled input.
 */
package com.talroren.lbf.widget;

import android.content.Context;

/**
 * 交易密码框：点“确定”后交给OnPasswordConfirmListener
 */
public class TradePasswordDialog extends PayPasswordDialog {

    public TradePasswordDialog(Context context) {
        super(context, "请输入交易密码", false);
    }

    public void setOnPasswordConfirmListener(final OnPasswordConfirmListener listener) {
        setListener(new OnPasswordListener() {
            @Override
            public void onPasswordEntered(String password) {
                // The listener must be non-null; it is called without a check.
                listener.onConfirm(password);
            }
        });
    }

    public void setConfirmEnabled(boolean enabled) {
        setInputEnabled(enabled);
    }

    @Override
    public void show() {
        // Clearing and re-enabling first means each show starts empty, even if the previous one
        // ended with input disabled.
        clearPassword();
        setInputEnabled(true);
        super.show();
    }

    public interface OnPasswordConfirmListener {
        void onConfirm(String password);
    }
}
