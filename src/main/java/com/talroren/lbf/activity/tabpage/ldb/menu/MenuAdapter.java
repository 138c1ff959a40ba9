/*
 * Holds the tab titles and option lists for DropDownMenu and records each selection. The number of
 * tabs comes from headers, while options exist only for columns 0 and 1, so the two counts can
 * differ.
 */
package com.talroren.lbf.activity.tabpage.ldb.menu;

import android.content.Context;

import com.talroren.lbf.activity.tabpage.ldb.menu.listener.OnMenuSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单的数据：每列一个标题和一组选项（第一列排序，第二列期限）
 */
public class MenuAdapter {
    final Context context;
    final String[] headers;
    final OnMenuSelectedListener listener;
    final List<List<String>> columns = new ArrayList<>();

    public MenuAdapter(Context context, String[] headers, OnMenuSelectedListener listener, List<String> sortNames, List<String> cycleNames) {
        this.context = context;
        this.headers = headers;
        this.listener = listener;
        columns.add(sortNames);
        columns.add(cycleNames);
    }

    public int getMenuCount() {
        return headers.length;
    }

    public String getMenuTitle(int position) {
        return headers[position];
    }

    public List<String> getItems(int position) {
        // Positions beyond the two stored columns get an empty list; a third header, for example,
        // opens an empty popup.
        return position < columns.size() ? columns.get(position) : new ArrayList<String>();
    }

    /** 记下选中项并通知页面 */
    void select(int position, String name) {
        // MenuState is written before the listener runs, so the page can read it inside the
        // callback.
        MenuState.getInstance().selectedType = position;
        MenuState.getInstance().selectedName = name;
        if (listener != null) {
            listener.onMenuSelected(position, name, headers[position]);
        }
    }
}
