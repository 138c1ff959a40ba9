/*
 * Three no-argument hooks for showing loading, hiding loading and showing errors.
 */
package com.talroren.lbf.activity.assets.traddetail;

public interface TradDetailCallbacks {
    /** 加载 */
    void showLoading();

    /** 取消 */
    void hideLoading();

    /** 错误 */
    void showError();
}
