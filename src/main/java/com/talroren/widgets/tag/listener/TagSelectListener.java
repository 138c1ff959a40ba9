/*
 * By default onTagSelected forwards to onSelect; if neither is overridden, the selection is
 * ignored.
 */
package com.talroren.widgets.tag.listener;

/**
 * 选中标签；页面实现两个同义方法之一
 */
public interface TagSelectListener<T> {
    default void onTagSelected(T item) {
        onSelect(item);
    }

    default void onSelect(T item) {
    }
}
