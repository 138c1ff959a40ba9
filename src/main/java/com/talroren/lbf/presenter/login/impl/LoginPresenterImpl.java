/*
 * Logs in with mobile, password and captcha: the password is RSA-encrypted before it is put in the
 * request, and the reply comes back through this object. Success calls onLoginSuccess and then
 * onLoginFinished(true). A failed reply toasts, clears the input and reports false. A transport
 * error toasts and reports false without clearing the input.
 */
package com.talroren.lbf.presenter.login.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.login.req.ReqAccountLogin;
import com.talroren.lbf.bean.login.resp.RespLoginAccount;
import com.talroren.lbf.presenter.login.LoginPresenter;
import com.talroren.lbf.presenter.login.LoginView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;
import com.talroren.library.security.rsa.RsaEncryptor;

/**
 * 密码登录：账号密码和图形验证码
 */
public class LoginPresenterImpl implements LoginPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final LoginView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void login(String mobile, String password, String pictureCode) {
        ReqAccountLogin req = new ReqAccountLogin("accountLogin", "/accountLogin.app");
        req.setMobile(mobile);
        // The plain password never goes into the request; only the encrypted form is set.
        req.setPasswordEncrypt(RsaEncryptor.getInstance().encrypt(password));
        req.setPictureCode(pictureCode);
        source.request(req, RespLoginAccount.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode()) && resp instanceof RespLoginAccount) {
            // onLoginSuccess runs before onLoginFinished, so the screen already has the account
            // data when it learns that login ended.
            view.onLoginSuccess((RespLoginAccount) resp);
            view.onLoginFinished(true);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
            view.clearInput();
            view.onLoginFinished(false);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
        view.onLoginFinished(false);
    }
}
