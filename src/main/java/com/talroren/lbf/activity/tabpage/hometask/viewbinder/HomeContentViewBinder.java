/*
 * Draws the article section as a nested vertical RecyclerView built in code rather than inflated.
 * Each bind installs a fresh TabNewsListAdapter over the item's articles. Tapping a row opens that
 * article's essay URL through WebNavigator.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.activity.tabpage.hometask.item.HomeContentItem;
import com.talroren.lbf.adapter.tab.TabNewsListAdapter;
import com.talroren.lbf.bean.information.TabNewsBean;
import com.talroren.lbf.listener.OnItemClickListener;
import com.talroren.lbf.util.web.WebNavigator;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功能：首页文章列表，点击打开文章
 */
public class HomeContentViewBinder extends ItemViewBinder<HomeContentItem, HomeContentViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerView list = new RecyclerView(parent.getContext());
        // Uses RecyclerView.LayoutParams because the parent is the outer RecyclerView. The list
        // spans the full width and grows in height with its content.
        list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // With nested scrolling off, the outer home list does all the scrolling and the inner list
        // just lays out every row.
        list.setNestedScrollingEnabled(false);
        return new ViewHolder(list);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final HomeContentItem item) {
        // A new adapter on every bind replaces whatever a recycled holder showed before.
        TabNewsListAdapter adapter = new TabNewsListAdapter(item.getContext(), item.getData());
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The position indexes the same list that was given to the adapter, so the row and
                // the article line up.
                TabNewsBean bean = item.getData().get(position);
                WebNavigator.openUrl(item.getContext(), bean.getEssayUrl(), " ", true);
            }
        });
        holder.list.setAdapter(adapter);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView list;

        ViewHolder(RecyclerView view) {
            super(view);
            list = view;
        }
    }
}
