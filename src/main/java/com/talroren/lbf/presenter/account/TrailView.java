/*
 * Callback invoked once a user action has been recorded successfully.
 */
package com.talroren.lbf.presenter.account;

/**
 * 用户行为记录
 */
public interface TrailView {
    void onTrailSuccess();
}
