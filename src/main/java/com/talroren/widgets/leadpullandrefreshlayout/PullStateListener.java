/*
 * Receives the lifecycle of a pull on PullAndRefreshLayout: start, pull and release progress,
 * cancel, refresh start and end, completion and reset, plus scroll and header progress. Methods
 * carrying progress or offset also receive the layout itself.
 */
package com.talroren.widgets.leadpullandrefreshlayout;

public interface PullStateListener {
    //滑动进度的回调方法
    void onScrollProgress(PullAndRefreshLayout layout, float progress);

    //上拉、下拉开始的回调方法
    void onPullStart();

    //下拉进度的回调方法
    void onPullProgress(PullAndRefreshLayout layout, float progress);

    //下拉结束的回调方法
    void onPullEnd();

    //松手后回弹进度的回调方法
    void onReleaseProgress(PullAndRefreshLayout layout, float progress);

    //下拉取消的回调方法
    void onPullCancel();

    //刷新完成的回调方法
    void onComplete();

    //状态重置的回调方法
    void onStateReset();

    //刷新开始的回调方法
    void onRefreshStart(PullAndRefreshLayout layout);

    //刷新结束的回调方法
    void onRefreshEnd(PullAndRefreshLayout layout);

    //顶部指示器进度的回调方法
    void onHeaderProgress(PullAndRefreshLayout layout, float offset);
}
