/*
 * Declares a single logout request with no arguments.
 */
package com.talroren.lbf.mvp.login;

/**
 * 退出登录
 */
public interface LogoutPresenter {
    void logout();
}
