/*
 * Binds the home page featured zone card. onCreateViewHolder inflates the layout, and the holder
 * looks up a grid, a horizontal scroll view and a list. Each onBindViewHolder builds a fresh
 * FeaturedZoneHelper and hands it the item's context, data and extra together with that holder.
 * Only the most recent helper is kept, so a refreshData call through RefreshListener reaches just
 * the last bound card.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.hometask.listener.RefreshListener;
import com.talroren.lbf.activity.tabpage.hometask.model.FeaturedZoneItem;
import com.talroren.lbf.activity.tabpage.hometask.viewhelps.FeaturedZoneHelper;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功能：精选专区
 */
public class FeaturedZoneViewBinder extends ItemViewBinder<FeaturedZoneItem, FeaturedZoneViewBinder.ViewHolder> implements RefreshListener {
    /**
     * Replaced on every bind and null until the first one, which is why refreshData checks it
     * before use.
     */
    FeaturedZoneHelper zoneHelper;

    @Override
    public void refreshData(String flag) {
        Logger.log("FeaturedZoneViewBinder", " refreshData() ");
        // The flag argument is not read; with no bound helper the call only logs and returns.
        if (zoneHelper != null) {
            zoneHelper.refresh();
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_home_page_featured_zone, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FeaturedZoneItem item) {
        // A new helper on each bind drops the earlier one from any later refreshData call.
        zoneHelper = new FeaturedZoneHelper();
        zoneHelper.bind(item.getContext(), item.getData(), holder, item.getExtra());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;
        public ScrollHorizontalScrollView scrollView;
        public NoScrollListView listView;

        ViewHolder(View view) {
            super(view);
            gridView = view.findViewById(R.id.gridView_info_zone);
            scrollView = view.findViewById(R.id.scrollView);
            listView = view.findViewById(R.id.listView);
        }
    }
}
