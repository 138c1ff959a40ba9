/*
 * Generic over T, the item handed back when a tag is tapped.
 */
package com.talroren.widgets.tag.listener;

/**
 * 标签被点击
 */
public interface TagClickListener<T> {
    void onTagClick(T item);
}
