/*
 * Callback that receives the item picked from a list.
 */
package com.talroren.widgets.dropdownmenu.listener;

/**
 * 列表中选中一项
 */
public interface OnItemSelectListener<T> {
    void onItemSelect(T item);
}
