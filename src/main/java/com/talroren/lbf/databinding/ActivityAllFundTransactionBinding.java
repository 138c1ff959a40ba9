/*
 * Declares the views that an all-fund-transaction layout exposes to callers: a container layout, a
 * pull-to-refresh layout and two recycler lists, each assigned once by the constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class ActivityAllFundTransactionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final RecyclerView transactionList;

    /**
     * The first recycler argument becomes transactionList and the second recentList, so subclasses
     * must pass slots in parameter order, not field order.
     */
    protected ActivityAllFundTransactionBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        super(obj, view, i);
        this.containerLayout = linearLayout;
        this.transactionList = recyclerView;
        this.recentList = recyclerView2;
        this.refreshLayout = pullToRefreshLayoutLbf;
    }
}
