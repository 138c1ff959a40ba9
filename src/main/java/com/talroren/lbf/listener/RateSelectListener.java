/*
 * onRateSelected forwards to onSelected, and both default to no-ops, so implementers may override
 * either one.
 */
package com.talroren.lbf.listener;

/**
 * 快捷金额/费率选择回调
 */
public interface RateSelectListener {
    default void onRateSelected(String value) {
        onSelected(value);
    }

    default void onSelected(String showText) {
    }
}
