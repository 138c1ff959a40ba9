/*
 * Horizontal row of equal-width tabs built from a MenuAdapter. Clicking a tab puts the adapter's
 * view for that tab into a full-size dimmed popup shown below the row. Clicking the same tab,
 * clicking the dim area or setting a tab text dismisses it. openTab tracks which tab's view is
 * shown and is reset whenever the popup is dismissed, by any path.
 */
package com.talroren.widgets.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.widgets.dropdownmenu.adapter.MenuAdapter;

/**
 * 下拉筛选菜单：一排标签，点标签在下方展开该标签的视图，再点或选定后收起
 */
public class DropDownMenu extends LinearLayout {
    private final PopupWindow popup;
    private final FrameLayout container;
    private MenuAdapter adapter;
    /**
     * Index of the tab whose view is in the popup, or -1 when nothing is open.
     */
    private int openTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        container = new FrameLayout(context);
        container.setBackgroundColor(0x88000000);
        popup = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // Resets openTab however the popup closes, including outside touches, so the next click on
        // that tab opens it again instead of closing.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                openTab = -1;
            }
        });
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * Replaces all tabs; each gets width 0 and weight 1 so they share the row evenly, and each
     * click handler keeps its own index.
     */
    public void setMenuAdapter(MenuAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    protected void onTabClick(int index) {
        if (openTab == index) {
            close();
        } else {
            open(index);
        }
    }

    protected void open(int index) {
        container.removeAllViews();
        View view = adapter.getView(index, container);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = adapter.getBottomMargin(index);
        // The adapter may hand back the same view each time, so it is detached from its previous
        // parent first, because addView rejects a child that already has one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, params);
        openTab = index;
        // When switching between tabs while open, only the content is swapped and the popup stays
        // where it is.
        if (!popup.isShowing()) {
            popup.showAsDropDown(this);
        }
    }

    public int getOpenTab() {
        return openTab;
    }

    public void close() {
        popup.dismiss();
    }

    /**
     * 收起菜单，把刚展开的标签文字改为选中的文字
     */
    public void setTabText(String text) {
        // Relabels only when a tab is open; the popup is closed either way.
        if (openTab >= 0) {
            setTabText(openTab, text, false);
        }
        close();
    }

    /**
     * @param highlight 为true时标签显示为选中色（非默认值）
     */
    public void setTabText(int index, String text, boolean highlight) {
        if (index >= 0 && index < getChildCount()) {
            // The cast relies on every child being a TextView, as setMenuAdapter creates them;
            // out-of-range indexes are ignored.
            TextView tab = (TextView) getChildAt(index);
            tab.setText(text);
            tab.setTextColor(highlight ? Color.RED : Color.DKGRAY);
        }
    }

    /**
     * @param isDefault 为true时表示选回了默认项，标签显示普通色
     */
    public void updateTab(int index, String text, boolean isDefault) {
        setTabText(index, text, !isDefault);
    }
}
