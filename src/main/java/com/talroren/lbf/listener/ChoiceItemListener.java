/*
 * Callback for picking a filter type, in which only onDismiss must be implemented. By default
 * onItemClick falls through to onItemSelected, and onSelectedItemClick falls through to onDismiss.
 */
package com.talroren.lbf.listener;

import android.view.View;

/**
 * 筛选类型选择回调：点选某一类型（onItemClick / onItemSelected），再点已选中的类型（onSelectedItemClick，即收起），收起弹窗（onDismiss）
 */
public interface ChoiceItemListener {
    default void onItemClick(int position, View view) {
        onItemSelected(position, view);
    }

    default void onItemSelected(int position, View view) {
    }

    default void onSelectedItemClick() {
        onDismiss();
    }

    void onDismiss();
}
