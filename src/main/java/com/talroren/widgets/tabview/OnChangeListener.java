/*
 * Callback taking the new selection's position as a single int.
 */
package com.talroren.widgets.tabview;

/**
 * HorizontalScrollMenu 选中的菜单项变化时回调其位置
 */
public interface OnChangeListener {
    void onChange(int position);
}
