/*
 * One callback, which the logout presenter fires after a successful logout.
 */
package com.talroren.lbf.mvp.login;

/**
 * 修改登录密码后退出登录
 */
public interface PasswordChangeView {
    void onLoginPasswordChanged();
}
