/*
 * Sends an empty logout request through AccountBasePresenter.send. On success, it wipes the stored
 * user info and then notifies PasswordChangeView.
 */
package com.talroren.lbf.mvp.login.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.mvp.login.LogoutPresenter;
import com.talroren.lbf.mvp.login.PasswordChangeView;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;
import com.talroren.lbf.util.AppUtil;

/**
 * 通知服务端退出后清除本地登录信息
 */
public class LogoutPresenterImpl extends AccountBasePresenter implements LogoutPresenter {
    private final PasswordChangeView view;

    public LogoutPresenterImpl(PasswordChangeView view) {
        this.view = view;
    }

    @Override
    public void logout() {
        send(new ReqEmptyLBF("logout", "/logout.app"), RespEmptyLbf.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Clearing happens before the view callback, so the page runs only after the local user
        // info is gone.
        AppUtil.clearUserInfo(ZApplication.getAppContext());
        view.onLoginPasswordChanged();
    }
}
