/*
 * One shared instance, written by MenuAdapter.select; selectedName starts empty rather than null
 * before any choice is made.
 */
package com.talroren.lbf.activity.tabpage.ldb.menu;

/**
 * 下拉菜单最近一次选中：selectedType 为菜单列（0 排序，1 期限），selectedName 为选中的文字
 */
public class MenuState {
    private static final MenuState INSTANCE = new MenuState();

    public int selectedType;
    public String selectedName = "";

    public static MenuState getInstance() {
        return INSTANCE;
    }
}
