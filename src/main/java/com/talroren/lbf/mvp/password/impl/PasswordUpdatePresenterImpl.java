/*
 * Builds a ReqUpdatePassword for either the login or the trade password endpoint, fills it through
 * one private helper, and sends it with an empty response type. Both changes end in the same
 * onPasswordChangeDone, so the view cannot tell them apart from the callback.
 */
package com.talroren.lbf.mvp.password.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.talroren.lbf.bean.account.req.ReqUpdatePassword;
import com.talroren.lbf.mvp.password.PasswordUpdatePresenter;
import com.talroren.lbf.mvp.password.PasswordUpdateView;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

public class PasswordUpdatePresenterImpl extends AccountBasePresenter implements PasswordUpdatePresenter {
    private final PasswordUpdateView view;

    public PasswordUpdatePresenterImpl(PasswordUpdateView view) {
        this.view = view;
    }

    @Override
    public void updateLoginPassword(String code, String oldPassword, String newPassword) {
        send(new ReqUpdatePassword("updateLoginPassword", "/updateLoginPassword.app"), code, oldPassword, newPassword);
    }

    @Override
    public void updateTradePassword(String code, String oldPassword, String newPassword) {
        send(new ReqUpdatePassword("updateTradePassword", "/updateTradePassword.app"), code, oldPassword, newPassword);
    }

    /**
     * Overloads the inherited send by its parameter list. The new password goes into setPassword,
     * while the old password has its own setter.
     */
    private void send(ReqUpdatePassword req, String code, String oldPassword, String newPassword) {
        req.setCode(code);
        req.setOldPassword(oldPassword);
        req.setPassword(newPassword);
        send(req, RespEmptyLbf.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onPasswordChangeDone();
    }
}
