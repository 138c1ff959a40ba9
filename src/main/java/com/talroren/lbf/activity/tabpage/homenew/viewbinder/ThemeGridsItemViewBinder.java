/*
 * Binds ThemeGridsItem rows for a multitype RecyclerView adapter. The holder finds a
 * RelativeLayout and a GridView once. Each bind passes the item's data, position and extra fields,
 * those two views and the fixed value 1 to a new EntryBinder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.ThemeGridsItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.EntryBinder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 主题网格
 */
public class ThemeGridsItemViewBinder extends ItemViewBinder<ThemeGridsItem, ThemeGridsItemViewBinder.ViewHolder> {


    @Override
    @NonNull
    protected ThemeGridsItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(2131559340, parent, false);
        return new ThemeGridsItemViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ThemeGridsItemViewBinder.ViewHolder holder, @NonNull ThemeGridsItem item) {
        EntryBinder helper = new EntryBinder();
        // The views go in as separate arguments rather than as the holder; the holder's fields are
        // private, so only this enclosing class can read them.
        helper.bind(item.data, item.position, holder.layout, holder.gridView, item.extra, 1);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private GridView gridView;

        ViewHolder(View view) {
            super(view);
            layout = (RelativeLayout) view.findViewById(2131362384);
            gridView = (GridView) view.findViewById(2131362385);
        }
    }
}
