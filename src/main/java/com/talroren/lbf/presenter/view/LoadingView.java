/*
 * Contract a screen implements so presenters can toggle loading, show errors or empty states, ask
 * about cached data and clear the session.
 */
package com.talroren.lbf.presenter.view;

/**
 * 显示loading的view用这个接口
 */
public interface LoadingView {
    /**
     * 加载
     */
    void showLoading(String text);

    /**
     * 隐藏
     */
    void hideLoading();

    /**
     * 错误
     */
    void showError(String text);

    /**
     * 空数据
     */
    void showEmptyState();

    /**
     * 是否有缓存数据
     */

    boolean hasCachedData();

    /**
     * BasePresenter calls this when a response has respCode 777, before hiding loading.
     */
    void clearSession();
}
