/*
 * Declares two ways to request the account information query.
 */
package com.talroren.lbf.mvp.account;

/**
 * 查询一账通账户信息
 */
public interface AccountInfoPresenter {
    void queryAccountInfo();

    void loadAccountInfo();
}
