/*
 * Binds TwoProductOneLineItem rows for a multitype RecyclerView adapter. The holder resolves a
 * grid, two image views and a horizontal scroll view once, when it is created. Each bind gives the
 * item's FirstPageTwoPrdOneLineBean, its position and the holder to a single
 * TwoProductOneLineHelper that the binder creates on the first bind and keeps.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.model.TwoProductOneLineItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.TwoProductOneLineHelper;
import com.talroren.lbf.bean.firstpage.FirstPageTwoPrdOneLineBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadTowProductOneLineViewBinder extends ItemViewBinder<TwoProductOneLineItem,
        LeadTowProductOneLineViewBinder.ViewHolder> {
    /**
     * Null until the first onBindViewHolder call; after that the same helper binds every row, so
     * any state it keeps carries over between rows.
     */
    TwoProductOneLineHelper productHelper;

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559403, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TwoProductOneLineItem item) {
        if (productHelper == null) {
            productHelper = new TwoProductOneLineHelper();
        }
        // The item data is cast, so data of any other type throws ClassCastException here.
        productHelper.bind((FirstPageTwoPrdOneLineBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;
        /**
         * These are public so the helper, which lives in another package, can reach them directly.
         */
        public ImageView firstImage, secondImage;
        public ScrollHorizontalScrollView scrollView;

        ViewHolder(View itemView) {
            super(itemView);
            this.gridView = (GridView) itemView.findViewById(2131362371);
            this.firstImage = (ImageView) itemView.findViewById(2131362539);
            this.secondImage = (ImageView) itemView.findViewById(2131362577);
            this.scrollView = (ScrollHorizontalScrollView) itemView.findViewById(2131363907);
        }
    }
}
