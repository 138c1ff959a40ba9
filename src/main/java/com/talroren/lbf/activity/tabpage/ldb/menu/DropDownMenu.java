/*
 * Horizontal bar of equal-width tab titles built from a MenuAdapter; tapping a tab opens a popup
 * list of that column's options under the bar. setMenuAdapter must run first, since it creates the
 * tabs whose clicks lead to openMenu and sets the adapter that openMenu reads. A chosen option
 * goes only to MenuAdapter.select; closing the popup and retitling the tab are left to callers
 * through closeMenu and setMenuText.
 */
package com.talroren.lbf.activity.tabpage.ldb.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：一排标题，点标题在下方弹出该列选项，选中后交给 MenuAdapter 通知页面
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Kept in the same order as the adapter's columns, so a tab's index is its column position.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private MenuAdapter adapter;
    private PopupWindow popupWindow;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        this.adapter = adapter;
        // Old tabs are dropped, so calling this again rebuilds the bar instead of appending to it.
        removeAllViews();
        tabs.clear();
        // 12dp of vertical padding converted to pixels, for example 24px on a density-2 screen.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMenu(position);
                }
            });
            // Zero width with weight 1 splits the bar evenly: two columns get half each.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
    }

    private void openMenu(final int position) {
        // Dismisses any open popup first, so at most one option list shows at a time.
        closeMenu();
        final List<String> items = adapter.getItems(position);
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                adapter.select(position, items.get(index));
            }
        });
        // Full-width, content-high, focusable popup; with the background set on the next line,
        // touches outside it can dismiss it.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    public void closeMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** 把第 position 列的标题换成选中的文字 */
    public void setMenuText(int position, String text) {
        if (position >= 0 && position < tabs.size()) {
            tabs.get(position).setText(text);
        }
    }
}
