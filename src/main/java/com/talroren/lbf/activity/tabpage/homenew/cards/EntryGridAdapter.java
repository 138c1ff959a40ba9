/*
 * Binds the icon-row card. The holder keeps the layout's RelativeLayout container and GridView,
 * and each bind gives them to a new EntryBinder together with the item's FirstPageIconBean,
 * fragment and activity.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.IconEntryData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.EntryBinder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页“图标行” 适配器
 */
public class EntryGridAdapter extends ItemViewBinder<IconEntryData, EntryGridAdapter.EntryGridHolder> {

    @NonNull
    @Override
    protected EntryGridAdapter.EntryGridHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_first_page_icon, parent, false);
        return new EntryGridAdapter.EntryGridHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull EntryGridHolder holder, @NonNull IconEntryData item) {
        // IconEntryData exposes public fields rather than getters, so they are read directly. The
        // last argument is a fixed 1, passed on to EntryBinder unchanged.
        new EntryBinder().bind(item.icon, item.fragment, holder.container, holder.grid, item.activity, 1);
    }

    /**
     * The fields are private, but the enclosing adapter can still read them because the holder is
     * a nested class.
     */
    public static class EntryGridHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private GridView grid;

        EntryGridHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_first_page_icon);
            grid = (GridView) itemView.findViewById(R.id.gridView_first_page_icon);
        }
    }
}
