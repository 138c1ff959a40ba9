/*
 * Contract a page implements so shared logic can show progress, messages and errors; nextPage does
 * nothing unless overridden.
 */
package com.talroren.baselbf.view;

/**
 * 页面的通用反馈：加载提示、文字提示、网络错误与登录跳转。
 */
public interface BaseView {

    void showProgress(String msg);

    void closeProgress();

    void showToast(String msg);

    boolean showNetError(String msg);

    void jumpLogin();

    default void nextPage() {}
}
