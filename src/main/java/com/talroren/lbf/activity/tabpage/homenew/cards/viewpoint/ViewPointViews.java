/*
 * Holds the viewpoint floor's views, looked up once when the holder is created, so later binds
 * write to the cached scroll view and grid instead of searching the item view again.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards.viewpoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;

/**
 * 利得观点楼层的视图：横向滚动区里放一个 GridView。
 */
public class ViewPointViews extends RecyclerView.ViewHolder {
    public ScrollHorizontalScrollView scrollView;
    public GridView gridView;

    public ViewPointViews(View itemView) {
        super(itemView);
        scrollView = itemView.findViewById(R.id.scrollView);
        gridView = itemView.findViewById(R.id.gridView);
    }
}
