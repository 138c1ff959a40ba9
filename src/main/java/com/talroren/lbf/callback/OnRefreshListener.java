/*
 * A single no-argument hook; implementations decide what refreshing does.
 */
package com.talroren.lbf.callback;

/**
 * 刷新回调
 */
public interface OnRefreshListener {
    void onRefresh();
}
