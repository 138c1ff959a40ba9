/*
 * Generic ListView adapter that renders each row through data binding: getView inflates or reuses
 * a bound row, assigns the item at that position to the layout variable variableId, then lets
 * subclasses add extra binding in bindItemView. addItems and replaceItems change the held list and
 * notify the view.
 */
package com.talroren.library.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Description 封装通用BaseAdapter，使用DataBinding进行数据绑定
 */
public abstract class BindingListAdapter<T> extends BaseAdapter {

    // 数据列表
    private List<T> items = null;
    // 布局id
    private int layoutId = 0;
    // 布局中变量id
    private int variableId = 0;

    /**
     * Description 构造器
     */
    public BindingListAdapter(int variableId, int layoutId, List<T> items) {
        // items is kept by reference, not copied, so the caller's list changes along with addItems
        // and replaceItems.
        this.items = items;
        this.layoutId = layoutId;
        this.variableId = variableId;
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
    public T getItem(int position) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = null;
        // A null convertView means there is no row to recycle, so a new binding is inflated;
        // otherwise the binding already attached to the recycled view is reused.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, null, false);
        } else {
            // 从已有的视图获取绑定对象
            binding = DataBindingUtil.getBinding(convertView);
        }
        // bindItemView afterwards gets the original convertView, which is null for a freshly
        // inflated row, so subclasses should work through binding.
        binding.setVariable(variableId, items.get(position));
        // 此处便于子类进一步对控件进行额外的数据绑定
        this.bindItemView(position, convertView, parent, binding);
        return binding.getRoot();
    }

    /**
     * Description 获取数据对象列表
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Description 绑定Item控件
     */
    protected abstract void bindItemView(int position, View convertView, ViewGroup parent, ViewDataBinding binding);
}
