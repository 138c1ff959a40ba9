/*
 * Shows the home page icon grid. The holder fixes the grid at four columns once per inflated view.
 * Each bind passes the item's context, data and extra, plus the holder, to a new LeadIconHelper.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadIconItem;
import com.talroren.lbf.activity.tabpage.hometask.viewhelps.LeadIconHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功用：首页-图标
 */
public class LeadIconViewBinder extends ItemViewBinder<LeadIconItem, LeadIconViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_home_page_g, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeadIconItem item) {
        // The helper is local and nothing keeps it after bind, so unlike the featured zone and
        // premium category binders this card has no refresh path.
        LeadIconHelper helper = new LeadIconHelper();
        helper.bind(item.getContext(), item.getData(), holder, item.getExtra());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;
        public RelativeLayout headerLayout;

        ViewHolder(View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.gridView);
            headerLayout = itemView.findViewById(R.id.header_layout);
            // Set here in the constructor rather than on each bind, since the column count is the
            // same for every item.
            gridView.setNumColumns(4);
        }
    }
}
