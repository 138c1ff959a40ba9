/*
 * Renders a BaseWealthItem as a non-scrolling list inside the shared item_listview_home_template
 * layout and hands all filling of that list to YangguangsimuBinder. The other list-style adapters
 * in this package use the same layout and holder shape; only the binder differs.
 */
package com.talroren.lbf.activity.tabpage.wealth.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.item.BaseWealthItem;
import com.talroren.lbf.activity.tabpage.wealth.list.YangguangsimuBinder;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class WealthBlockAdapter
        extends ItemViewBinder<BaseWealthItem, WealthBlockAdapter.WealthBlockViewHolder> {

    @NonNull
    @Override
    protected WealthBlockViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_listview_home_template, parent, false);
        return new WealthBlockViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull WealthBlockViewHolder wealthSectionViewHolder, @NonNull BaseWealthItem baseWealthItem) {
        // A new binder is made on every bind, so no binder state carries over from one item to the
        // next.
        new YangguangsimuBinder().bind(baseWealthItem,wealthSectionViewHolder);
    }


    public static class WealthBlockViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public because the binder in the list package fills it directly.
         */
        public NoScrollListView list;
        WealthBlockViewHolder(View view){
            super(view);
            list = view.findViewById(R.id.nslv_listview_home_template);
        }
    }
}
