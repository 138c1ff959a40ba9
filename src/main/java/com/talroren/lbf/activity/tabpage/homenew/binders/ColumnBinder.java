/*
 * Binds ColumnData rows to an empty Space view, so the row type is registered with the multitype
 * adapter but shows nothing, and binding does no work.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import com.talroren.lbf.activity.tabpage.homenew.items.ColumnData;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 专栏楼层：首页数据里没有生成 ColumnData 的楼层，这一行只占位，不显示内容。
 */
public class ColumnBinder extends ItemViewBinder<ColumnData, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new Space(parent.getContext())) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ColumnData item) {
    }
}
