/*
 * Callback that RefreshDispatcher.dispatch calls on each registered home section.
 */
package com.talroren.lbf.activity.tabpage.hometask.listener;

/**
 * 首页区域刷新回调，flag 为 RefreshDispatcher 分发的刷新标识
 */
public interface RefreshListener {
    void refreshData(String flag);
}
