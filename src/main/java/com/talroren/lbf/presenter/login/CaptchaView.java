/*
 * Callback that receives the captcha response.
 */
package com.talroren.lbf.presenter.login;

import com.talroren.lbf.bean.RespDataString;

/**
 * 图形验证码
 */
public interface CaptchaView {
    void onCaptchaLoaded(RespDataString resp);
}
