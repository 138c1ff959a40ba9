/*
 * Holds final references to a list layout's container, refresh layout, recycler view and
 * empty-state text, and declares setActivity for a subclass to implement.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist.FundGroupTradingListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class FundGroupTradingListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView viewEmpty;

    /**
     * Only the last four parameters are assigned to fields, from container taking linearLayout
     * through viewEmpty taking textView2.
     */
    protected FundGroupTradingListBinding(Object obj, View view, int i, ImageView imageView, TextView textView, LinearLayout linearLayout, PullAndRefreshLayout pullAndRefreshLayout, RecyclerView recyclerView, TextView textView2) {
        super((android.databinding.DataBindingComponent) obj, view, i);
        this.container = linearLayout;
        this.refreshLayout = pullAndRefreshLayout;
        this.rvContent = recyclerView;
        this.viewEmpty = textView2;
    }

    /**
     * The annotation permits null, and what is done with the activity is left to subclasses.
     */
    public abstract void setActivity(@Nullable FundGroupTradingListActivity fundGroupTradingListActivity);
}
