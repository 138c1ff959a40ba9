/*
 * One-method callback fired when a non-editable custom option in PenRadioGroup is tapped.
 */
package com.talroren.lbf.view.edit;

/**
 * PenRadioGroup 中不可编辑的自定义项被点击时回调（页面通常弹出选择器）
 */
public interface UnEditClickListener {
    void onUnEditClick();
}
