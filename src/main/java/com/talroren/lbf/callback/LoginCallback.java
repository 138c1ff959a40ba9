/*
 * Passed to LoginGuard.checkLogin, which decides when OnLogin runs.
 */
package com.talroren.lbf.callback;

/**
 * 登录完成（或已登录）后的回调。
 */
public interface LoginCallback {
    void OnLogin();
}
