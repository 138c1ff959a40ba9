/*
 * Contract for requesting the account's login status from the server.
 */
package com.talroren.lbf.presenter.account;

/**
 * 查询账户登录状态
 */
public interface LoginStatusPresenter {
    void getAccountLoginStatus();
}
