/*
 * Calls reach onShareInput, which by default forwards to the empty onInput; overriding neither
 * drops the amount.
 */
package com.talroren.lbf.widget.dialog.listener;

/**
 * 输入金额确认后的回调；页面实现两个同义方法之一
 */
public interface ShareInputListener {
    default void onShareInput(String share) {
        onInput(share);
    }

    default void onInput(String share) {
    }
}
