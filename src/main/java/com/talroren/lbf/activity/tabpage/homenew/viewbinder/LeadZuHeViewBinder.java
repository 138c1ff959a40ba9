/*
 * Binds ZuHeItem rows for a multitype RecyclerView adapter. The holder looks up a horizontal
 * scroll view, a grid and a LinearLayout container once. Every bind creates a ZuHeHelper and
 * passes it the item's FirstPageGroupBean, its position and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.model.ZuHeItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ZuHeHelper;
import com.talroren.lbf.bean.firstpage.FirstPageGroupBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadZuHeViewBinder extends ItemViewBinder<ZuHeItem, LeadZuHeViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559324, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ZuHeItem item) {
        // A new helper is created on every bind, so no helper instance is shared between binds.
        ZuHeHelper helper = new ZuHeHelper();
        helper.bind((FirstPageGroupBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ScrollHorizontalScrollView scrollView;
        public GridView gridView;
        public LinearLayout container;

        ViewHolder(View itemView) {
            super(itemView);
            this.scrollView = (ScrollHorizontalScrollView) itemView.findViewById(2131363907);
            this.gridView = (GridView) itemView.findViewById(2131365197);
            // All three lookups cast directly, so a view of an unexpected type under any of these
            // IDs fails when the holder is created, not at bind time.
            this.container = (LinearLayout) itemView.findViewById(2131363013);
        }
    }

}
