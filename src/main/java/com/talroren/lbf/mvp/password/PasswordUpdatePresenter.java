/*
 * Declares two password changes that share one argument shape: code, old password and new
 * password.
 */
package com.talroren.lbf.mvp.password;

/**
 * 修改登录/交易密码(旧密码 + 新密码，code 为验证码，可为空)
 */
public interface PasswordUpdatePresenter {
    void updateLoginPassword(String code, String oldPassword, String newPassword);

    void updateTradePassword(String code, String oldPassword, String newPassword);
}
