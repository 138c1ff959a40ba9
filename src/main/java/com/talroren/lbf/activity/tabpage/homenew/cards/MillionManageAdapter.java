/*
 * Renders the million-wealth floor. Each holder inflates frame_million_manage once and caches its
 * single image. Each bind then passes the TabData's bean, fragment and holder to a newly created
 * MillionManageViewHelper. TabBinder subclasses this without changes.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.TabData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.MillionManageViewHelper;
import com.talroren.lbf.bean.firstpage.FirstPageMillionManageBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 百万理财楼层：TabData 的数据须为 FirstPageMillionManageBean。
 */
public class MillionManageAdapter extends ItemViewBinder<TabData, MillionManageAdapter.MillionManageHolder> {

    @NonNull
    @Override
    protected MillionManageHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is not attached here, since RecyclerView attaches item views itself.
        return new MillionManageHolder(inflater.inflate(R.layout.frame_million_manage, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MillionManageHolder holder, @NonNull TabData item) {
        // A fresh helper is made for every bind, and a bean of another type fails the cast with
        // ClassCastException.
        new MillionManageViewHelper().bind((FirstPageMillionManageBean) item.getData(), item.getFragment(), holder);
    }

    public static class MillionManageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        MillionManageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
