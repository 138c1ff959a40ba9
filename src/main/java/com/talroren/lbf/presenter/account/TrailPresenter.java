/*
 * Contract for reporting one user action with its type, event, account, product and description.
 */
package com.talroren.lbf.presenter.account;

/**
 * 记录用户行为(弹窗按钮点击等)
 */
public interface TrailPresenter {
    void trackEvent(String trailType, String trailEventType, String tradeAccount, String productCode, String desc);
}
