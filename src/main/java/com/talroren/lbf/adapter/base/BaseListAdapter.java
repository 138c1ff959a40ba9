/*
 * Adds no members of its own; subclasses still implement every RecyclerView.Adapter method, and
 * BaseViewHolder only hands itemView to RecyclerView.ViewHolder.
 */
package com.talroren.lbf.adapter.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表适配器基类：子类的 ViewHolder 继承 BaseViewHolder
 */
public abstract class BaseListAdapter<VH extends BaseListAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
