/*
 * Contract for fetching a picture captcha, with two entry points.
 */
package com.talroren.lbf.presenter.login;

/**
 * 图形验证码
 */
public interface CaptchaPresenter {
    void requestCaptcha();

    void loadCaptcha();
}
