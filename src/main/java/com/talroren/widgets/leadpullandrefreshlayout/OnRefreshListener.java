package com.talroren.widgets.leadpullandrefreshlayout;

/**
 * Adapter over PullStateListener: every callback is an empty no-op except onRefreshStart and
 * onRefreshEnd, which stay abstract, so each subclass must supply those two and may override the
 * rest.
 */
public abstract class OnRefreshListener implements PullStateListener {

    @Override
    public void onPullStart() {

    }

    @Override
    public abstract void onRefreshStart(PullAndRefreshLayout layout);

    @Override
    public void onPullProgress(PullAndRefreshLayout layout, float progress) {

    }

    @Override
    public void onPullEnd() {

    }

    @Override
    public abstract void onRefreshEnd(PullAndRefreshLayout layout);

    @Override
    public void onReleaseProgress(PullAndRefreshLayout layout, float progress) {

    }

    @Override
    public void onPullCancel() {

    }

    @Override
    public void onScrollProgress(PullAndRefreshLayout layout, float progress) {

    }

    @Override
    public void onStateReset() {

    }

    @Override
    public void onHeaderProgress(PullAndRefreshLayout layout, float offset) {

    }

    @Override
    public void onComplete() {

    }
}
