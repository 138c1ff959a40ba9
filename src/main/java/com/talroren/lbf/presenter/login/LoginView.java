/*
 * Callbacks for password login, with onLoginFinished reporting success or failure.
 */
package com.talroren.lbf.presenter.login;

import com.talroren.lbf.bean.login.resp.RespLoginAccount;

/**
 * 密码登录界面
 */
public interface LoginView {
    void onLoginSuccess(RespLoginAccount account);

    void onLoginFinished(boolean isSuccess);

    void clearInput();

    void nextPage();
}
