/*
 * Generic data-binding adapter in which every row is an AdapterItem whose getViewType returns the
 * layout resource to inflate. onCreateViewHolder inflates a binding from that id, and
 * onBindViewHolder sets the item on the binding and flushes it at once. setItems swaps in the
 * whole list and redraws every row.
 */
package com.talroren.lbf.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {

    List<AdapterItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Flushing at once makes the row show the new item during this bind, so its measured size
        // reflects the new data rather than the previous item's.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the view type is the layout id of the item
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    public void setItems(List<AdapterItem> dataItems) {
        // A null list becomes an empty one, so getItemCount and getItemViewType never hit null. A
        // non-null list is stored as given.
        this.items = dataItems == null ? new ArrayList<>() : dataItems;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each item layout must declare a binding variable with this same id. Otherwise
         * setVariable returns false and the row stays unbound.
         */
        public void bind(AdapterItem item) {
            // 5 is the generated binding variable id for the item
            binding.setVariable(5, item);
        }

    }
}
