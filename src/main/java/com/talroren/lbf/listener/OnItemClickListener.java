/*
 * Single callback giving the clicked list position and its view.
 */
package com.talroren.lbf.listener;

import android.view.View;

/**
 * 列表项点击回调
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
