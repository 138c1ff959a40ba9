/*
 * Requests the login-password screen makes: checking an entered code, and sending an SMS or voice
 * code.
 */
package com.talroren.lbf.activity.my.forgetpassword;

import com.talroren.lbf.bean.MaBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 忘记登录密码页面接口
 */
interface ForgetPassPresenter extends PresenterMarker {

    void requestVerificationCode(MaBean mac);

    void requestSmsCode(ReqGetAuthCodeBean req);
}
