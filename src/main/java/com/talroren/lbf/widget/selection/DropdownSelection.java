/*
 * Singleton snapshot of FilterManager's item, position and label: getInstance copies them into the
 * shared instance on every call, and clear resets both sides to null and 0.
 */
package com.talroren.lbf.widget.selection;

import com.talroren.lbf.widget.common.FilterManager;

/**
 * 下拉筛选菜单最近一次的选择：选中的文字、所在列和列标题，取自菜单写入的FilterManager
 */
public class DropdownSelection {
    private static final DropdownSelection INSTANCE = new DropdownSelection();

    /**
     * Public fields can be read directly but are overwritten by the next getInstance.
     */
    public String selectedText;
    public int tabIndex;
    public String tabTitle;

    public static DropdownSelection getInstance() {
        FilterManager filter = FilterManager.getInstance();
        INSTANCE.selectedText = filter.item;
        INSTANCE.tabIndex = filter.position;
        INSTANCE.tabTitle = filter.label;
        return INSTANCE;
    }

    public void clear() {
        FilterManager filter = FilterManager.getInstance();
        filter.item = null;
        filter.position = 0;
        filter.label = null;
        selectedText = null;
        tabIndex = 0;
        tabTitle = null;
    }
}
