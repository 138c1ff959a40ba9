/*
 * Contract for logging in with mobile, password and picture captcha.
 */
package com.talroren.lbf.presenter.login;

/**
 * 密码登录
 */
public interface LoginPresenter {
    void login(String mobile, String password, String pictureCode);
}
