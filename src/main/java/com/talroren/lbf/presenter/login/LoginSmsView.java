/*
 * Callbacks for SMS login: registration status after sending the code, a send failure, captcha
 * refresh, the next page and the login result.
 */
package com.talroren.lbf.presenter.login;

import com.talroren.lbf.bean.account.resp.RespIsRegister;
import com.talroren.lbf.bean.account.resp.RespRegisterLogin;

/**
 * 短信验证码登录界面
 */
public interface LoginSmsView {
    void onCheckRegister(RespIsRegister resp);

    void onGetCodeFailed(String errMessage);

    void refreshCaptcha();

    void nextPage();

    void onRegisterLogin(RespRegisterLogin resp);
}
