/*
 * Callback for a menu choice, giving the tab position, the shown title and the value.
 */
package com.talroren.widgets.dropdownmenu.listener;

/**
 * 下拉菜单选定：标签位置、选中的文字和取值
 */
public interface OnMenuSelectedListener {
    void onMenuSelected(int position, String title, String value);
}
