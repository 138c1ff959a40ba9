/*
 * DropDownMenu variant in which the last tab, once a drawer listener is set, closes any open menu
 * and asks the page to show its drawer instead of opening. Every tab that opens is recorded in the
 * shared FundScreenMenuState.
 */
package com.talroren.widgets.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.DropMenuForFundScreen.FundScreenMenuState;

/**
 * 基金筛选的下拉菜单：最后一个标签（高级筛选）不展开，而是通知页面打开侧边筛选栏；当前展开的标签记在FundScreenMenuState
 */
public class DropDownMenuForFundScreen extends DropDownMenu {
    private OnDrawerToggleListener drawerListener;

    public DropDownMenuForFundScreen(Context context) {
        super(context);
    }

    public DropDownMenuForFundScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener4(OnDrawerToggleListener listener) {
        drawerListener = listener;
    }

    @Override
    protected void onTabClick(int index) {
        // Without a listener, the last tab falls through to the normal open and close behavior.
        if (index == getChildCount() - 1 && drawerListener != null) {
            close();
            drawerListener.onDrawerVisibilityChanged(true);
            return;
        }
        super.onTabClick(index);
    }

    @Override
    protected void open(int index) {
        // Stored before super.open runs, and it is not cleared on close.
        FundScreenMenuState.getInstance().currentTab = index;
        super.open(index);
    }

    public void closeMenu(int index) {
        close();
    }

    public interface OnDrawerToggleListener {
        void onDrawerVisibilityChanged(boolean open);
    }
}
