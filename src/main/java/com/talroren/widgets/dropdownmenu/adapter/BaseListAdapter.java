/*
 * Base ListView adapter over a list, where each item's position doubles as its id.
 */
package com.talroren.widgets.dropdownmenu.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，子类负责getView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context context;

    public BaseListAdapter(List<T> list, Context context) {
        // A null list becomes an empty one, so getCount never hits null.
        this.list = list == null ? new ArrayList<T>() : list;
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        // Stores the caller's list as is and tells the attached views to redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
