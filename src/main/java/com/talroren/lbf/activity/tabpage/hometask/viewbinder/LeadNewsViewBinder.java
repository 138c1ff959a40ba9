/*
 * Shows the home page news block. The holder finds a NestedListView, and each bind passes the
 * item's context and data, with that holder, to a new LeadNewsHelper.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadNewsItem;
import com.talroren.lbf.activity.tabpage.hometask.viewhelps.LeadNewsHelper;
import com.talroren.lbf.view.NestedListView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功用：首页-资讯
 */
public class LeadNewsViewBinder extends ItemViewBinder<LeadNewsItem, LeadNewsViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_home_page_lead_news, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Builds a throwaway helper on each bind, and nothing keeps a reference to it, so the card has
     * no refresh hook.
     */
    @Override
    protected void onBindViewHolder(@NonNull LeadNewsViewBinder.ViewHolder holder, @NonNull LeadNewsItem item) {
        LeadNewsHelper helper = new LeadNewsHelper();
        helper.bind(item.getContext(), item.getData(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NestedListView listView;

        ViewHolder(View itemView) {
            super(itemView);
            // The view id here is standardListView, unlike the listView id used by the featured
            // and premium holders.
            listView = itemView.findViewById(R.id.standardListView);
        }
    }
}
