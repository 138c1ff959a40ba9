/*
 * Callback that delivers the server's login status result to the screen.
 */
package com.talroren.lbf.presenter.account;

import com.talroren.lbf.bean.account.resp.RespLoginStatus;

/**
 * 账户登录状态
 */
public interface LoginStatusView {
    void onLoginStatus(RespLoginStatus loginStatus);
}
