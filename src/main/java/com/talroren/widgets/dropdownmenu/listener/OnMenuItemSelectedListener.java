/*
 * Filter callback whose onFilterDone forwards to onMenuItemSelected with the same three arguments,
 * so implementers only need to write onMenuItemSelected.
 */
package com.talroren.widgets.dropdownmenu.listener;

/**
 * 筛选菜单选定（同OnFilterDoneListener，页面实现onMenuItemSelected）
 */
public interface OnMenuItemSelectedListener extends OnFilterDoneListener {
    void onMenuItemSelected(int index, String info, String condition);

    @Override
    default void onFilterDone(int position, String title, String condition) {
        onMenuItemSelected(position, title, condition);
    }
}
