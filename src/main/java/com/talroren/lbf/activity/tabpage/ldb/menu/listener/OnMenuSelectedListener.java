/*
 * Called by MenuAdapter.select once per tapped option, and only when a listener was given.
 */
package com.talroren.lbf.activity.tabpage.ldb.menu.listener;

/**
 * 下拉菜单选定：position 为菜单列，column 为选中的文字，column2 为该列标题；选中结果同时记在 MenuState
 */
public interface OnMenuSelectedListener {
    void onMenuSelected(int position, String column, String column2);
}
