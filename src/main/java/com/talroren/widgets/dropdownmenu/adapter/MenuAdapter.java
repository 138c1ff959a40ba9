/*
 * Supplies DropDownMenu with the tab count, each tab's title, the view shown when that tab opens,
 * and that view's bottom margin.
 */
package com.talroren.widgets.dropdownmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 下拉菜单的内容：各个标签的标题和展开后的视图
 */
public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /**
     * 展开视图距底部的留白(px)
     */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
