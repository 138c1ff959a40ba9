/*
 * Click callback that also passes one string tag alongside position and view.
 */
package com.talroren.lbf.listener;

import android.view.View;

/**
 * 列表项点击回调（带一个字符串参数：编码/类型/标记）
 */
public interface OnItemClickListener2 {
    void onItemClick(int position, View view, String tag);
}
