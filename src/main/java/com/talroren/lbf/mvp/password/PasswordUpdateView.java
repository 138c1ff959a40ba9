/*
 * One completion callback, used for both login and trade password changes.
 */
package com.talroren.lbf.mvp.password;

/**
 * 修改登录/交易密码
 */
public interface PasswordUpdateView {
    void onPasswordChangeDone();
}
