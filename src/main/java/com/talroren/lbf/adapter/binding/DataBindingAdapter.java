/*
 * Each item's view type is used directly as the layout to inflate, and the item is set as that
 * layout's binding variable. setItems swaps in a new list and redraws every row.
 */
package com.talroren.lbf.adapter.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talroren.lbf.adapter.viewtype.ViewTypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定列表适配器：每项按 ViewTypeItem.getViewType() 的布局绑定，变量 id 5（item）
 */
public class DataBindingAdapter extends RecyclerView.Adapter<DataBindingAdapter.Holder> {
    private List<? extends ViewTypeItem> items = new ArrayList<>();

    public void setItems(List<? extends ViewTypeItem> items) {
        // Null becomes an empty list, so getItemCount returns 0; a non-null list is kept as it is,
        // not copied.
        this.items = items == null ? new ArrayList<ViewTypeItem>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id here, so it must name a data-binding layout.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setVariable(5, items.get(position));
        // Applies the values now rather than on the next frame, so a recycled row never shows the
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
