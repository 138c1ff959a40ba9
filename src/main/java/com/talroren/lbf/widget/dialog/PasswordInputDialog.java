/*
 * Reuses the pay-password dialog with a login-password title and adapts its OnPasswordListener to
 * a PasswordInputListener. Each show() clears any earlier entry and re-enables input before
 * displaying.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.widget.PayPasswordDialog;

/**
 * 登录密码框：点“确定”后把密码交给PasswordInputListener
 */
public class PasswordInputDialog extends PayPasswordDialog {

    public PasswordInputDialog(Context context) {
        super(context, "请输入登录密码", false);
    }

    public void setListener(final PasswordInputListener listener) {
        setListener(new OnPasswordListener() {
            @Override
            public void onPasswordEntered(String password) {
                listener.onPasswordInput(password);
            }
        });
    }

    @Override
    public void show() {
        // Resetting here means a dialog reused after an earlier attempt opens empty and accepts
        // typing.
        clearPassword();
        setInputEnabled(true);
        super.show();
    }
}
