/*
 * Callback for a finished filter choice, with its tab position, title and condition.
 */
package com.talroren.widgets.dropdownmenu.listener;

/**
 * 筛选菜单选定：标签位置、选中的文字和筛选条件
 */
public interface OnFilterDoneListener {
    void onFilterDone(int position, String title, String condition);
}
