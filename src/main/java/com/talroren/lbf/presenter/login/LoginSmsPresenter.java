/*
 * Contract for requesting an SMS code and logging in with it.
 */
package com.talroren.lbf.presenter.login;

/**
 * 短信验证码登录
 */
public interface LoginSmsPresenter {
    void getSmsCode(String phone, String pictureCode);

    void loginBySms(String code, String phone);
}
