/*
 * Generic ListView adapter base holding a list of items, a context and an inflater, leaving
 * getView to subclasses. The mutating methods change the held list or swap it, then call
 * notifyDataSetChanged so the attached view redraws.
 */
package com.talroren.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Description 封装通用BaseAdapter
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    // 布局加载器
    protected LayoutInflater inflater = null;
    // 数据列表
    protected List<T> items = null;
    // 上下文环境
    protected Context context = null;

    /**
     * Description 构造器
     */
    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        // The inflater is created once here for subclasses to use in getView.
        this.inflater = LayoutInflater.from(context);
        // The list is stored by reference, not copied, so addItems and replaceItems also change
        // the caller's list.
        this.items = items;
    }

    /**
     * Description 在列表末尾增加新数据
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();// 刷新列表
    }

    /**
     * Description 使用新数据替换列表数据
     */
    public void replaceItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();// 刷新列表
    }

    /**
     * Description 设置列表数据
     */
    public void setItems(List<T> items) {
        // Unlike replaceItems, this swaps the reference instead of copying into the old list.
        this.items = items;
        notifyDataSetChanged();// 刷新列表
    }

    /**
     * Description 获取Item项总数
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Description 根据索引获取该位置的对象
     */
    @Override
    public Object getItem(int position) {
        // A position outside 0..getCount()-1 throws from List.get.
        return this.items.get(position);
    }

    /**
     * Description 获取Item项的ID标识
     */
    @Override
    public long getItemId(int position) {
        // 使用索引作为ID标识
        return position;
    }

    /**
     * Description 获取数据对象列表
     */
    public List<T> getItems() {
        return items;
    }

}
