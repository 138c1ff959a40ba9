/*
 * Handles SMS login in two steps through one source. First, getSmsCode sends the mobile and gets
 * back whether it is registered; then loginBySms sends the code to register or log in. Both
 * replies land in one onResponse, which routes first by response id. A send reply either reports
 * registration or fails with a captcha refresh, and any other reply is treated as the login step.
 */
package com.talroren.lbf.presenter.login.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.account.req.ReqRegisterLogin;
import com.talroren.lbf.bean.account.req.ReqSendCode;
import com.talroren.lbf.bean.account.resp.RespIsRegister;
import com.talroren.lbf.bean.account.resp.RespRegisterLogin;
import com.talroren.lbf.presenter.login.LoginSmsPresenter;
import com.talroren.lbf.presenter.login.LoginSmsView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 短信验证码登录：发送验证码(同时返回是否已注册)，再以验证码注册或登录
 */
public class LoginSmsPresenterImpl implements LoginSmsPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final LoginSmsView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public LoginSmsPresenterImpl(LoginSmsView view) {
        this.view = view;
    }

    @Override
    public void getSmsCode(String phone, String pictureCode) {
        ReqSendCode req = new ReqSendCode("sendLoginCode", "/sendLoginCode.app");
        req.setMobile(phone);
        source.request(req, RespIsRegister.class);
    }

    @Override
    public void loginBySms(String code, String phone) {
        ReqRegisterLogin req = new ReqRegisterLogin("registerLogin", "/registerLogin.app");
        req.setCode(code);
        source.request(req, RespRegisterLogin.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        boolean ok = "0".equals(resp.getRespCode());
        // Routing by id comes first, so a failed send reply is never toasted here; the view shows
        // the message and refreshes the captcha.
        if ("sendLoginCode".equals(resp.getRespId())) {
            if (ok && resp instanceof RespIsRegister) {
                view.onCheckRegister((RespIsRegister) resp);
            } else {
                view.onGetCodeFailed(resp.getRespMessage());
                // The captcha is refreshed after every failed send, whatever the server message.
                view.refreshCaptcha();
            }
        } else if (ok && resp instanceof RespRegisterLogin) {
            view.onRegisterLogin((RespRegisterLogin) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
