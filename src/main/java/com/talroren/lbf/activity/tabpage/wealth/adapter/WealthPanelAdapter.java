/*
 * Renders a BaseWealthItem as a non-scrolling list in the shared item_listview_home_template
 * layout and lets SimuguquanBinder fill it. The holder and layout are the same as in the other
 * list-style adapters here; only the binder changes.
 */
package com.talroren.lbf.activity.tabpage.wealth.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.item.BaseWealthItem;
import com.talroren.lbf.activity.tabpage.wealth.list.SimuguquanBinder;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class WealthPanelAdapter
        extends ItemViewBinder<BaseWealthItem, WealthPanelAdapter.WealthPanelViewHolder> {

    @NonNull
    @Override
    protected WealthPanelViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_listview_home_template, parent, false);
        return new WealthPanelViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull WealthPanelViewHolder wealthSectionViewHolder, @NonNull BaseWealthItem baseWealthItem) {
       // A new binder on each bind, so none of its state carries over to the next item.
       new SimuguquanBinder().bind(baseWealthItem,wealthSectionViewHolder);
    }


    public static class WealthPanelViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so SimuguquanBinder, in another package, can fill it directly.
         */
        public NoScrollListView list;
        WealthPanelViewHolder(View view){
            super(view);
            list = view.findViewById(R.id.nslv_listview_home_template);
        }
    }
}
