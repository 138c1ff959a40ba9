/*
 * Sends the login status query with no body. When respCode is "0", the reply, requested as
 * RespLoginStatus, is cast and handed to the view. Failures produce only the base class toast and
 * never reach the view.
 */
package com.talroren.lbf.presenter.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.account.resp.RespLoginStatus;
import com.talroren.lbf.presenter.account.LoginStatusPresenter;
import com.talroren.lbf.presenter.account.LoginStatusView;

public class LoginStatusPresenterImpl extends AccountBasePresenter implements LoginStatusPresenter {
    private final LoginStatusView view;

    public LoginStatusPresenterImpl(LoginStatusView view) {
        this.view = view;
    }

    @Override
    public void getAccountLoginStatus() {
        send("accountLoginStatus", "/queryAccountLoginStatus.app", null, RespLoginStatus.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onLoginStatus((RespLoginStatus) resp);
    }
}
