/*
 * Contract that a screen offers to request handlers: a loading indicator, short toasts, whether it
 * checks login, and a callback when the session expires.
 */
package com.talroren.lbw.activity.base;

public interface ActivityView {
    /**
     * 显示loading
     *
     * @param res 若为"1",则不可以取消
     */
    void showLoading(String res);

    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 显示提示信息，短提示
     */
    void showToast(String res);

    /**
     * 是否进行session校验
     */
    boolean shouldCheckLogin();

    /**
     * session过期
     */
    void onSessionExpired(String msg);
}
