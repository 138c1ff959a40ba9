package com.talroren.widgets.leadpullandrefreshlayout;

/**
 * Adapter over PullStateListener: every callback is an empty no-op except onRefreshStart and
 * onRefreshEnd, which hand over to onRefresh and onLoadMore (or onLoadmore), so each implementer
 * supplies onRefresh and its load-more method and may override the rest.
 */
public interface OnRefreshListener extends PullStateListener {

    void onRefresh(PullAndRefreshLayout layout);

    default void onLoadMore(PullAndRefreshLayout layout) {
        onLoadmore(layout);
    }

    default void onLoadmore(PullAndRefreshLayout layout) {
    }

    @Override
    public default void onPullStart() {

    }

    @Override
    public default void onRefreshStart(PullAndRefreshLayout layout) {
        onRefresh(layout);
    }

    @Override
    public default void onPullProgress(PullAndRefreshLayout layout, float progress) {

    }

    @Override
    public default void onPullEnd() {

    }

    @Override
    public default void onRefreshEnd(PullAndRefreshLayout layout) {
        onLoadMore(layout);
    }

    @Override
    public default void onReleaseProgress(PullAndRefreshLayout layout, float progress) {

    }

    @Override
    public default void onPullCancel() {

    }

    @Override
    public default void onScrollProgress(PullAndRefreshLayout layout, float progress) {

    }

    @Override
    public default void onStateReset() {

    }

    @Override
    public default void onHeaderProgress(PullAndRefreshLayout layout, float offset) {

    }

    @Override
    public default void onComplete() {

    }
}
