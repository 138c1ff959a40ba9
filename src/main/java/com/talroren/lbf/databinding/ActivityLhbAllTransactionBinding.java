/*
 * Holds the views of the LHBAllTransactionActivity layout as public final fields, which a subclass
 * fills once from its constructor. It also holds a bindable activity reference that the subclass
 * can set.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.assets.alltradingfund.LHBAllTransactionActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class ActivityLhbAllTransactionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView transactionList;
    @NonNull
    public final RecyclerView fundList;

    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    // variables
    @Bindable
    protected LHBAllTransactionActivity activity;


    /**
     * The second and third arguments are stored as transactionList and fundList in that order, so
     * the transaction list must be passed before the fund list.
     */
    protected ActivityLhbAllTransactionBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , RecyclerView transactionRecycleView
        , RecyclerView fundRecycleView
        , PullToRefreshLayoutLbf refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.transactionList = transactionRecycleView;
        this.fundList= fundRecycleView;
        this.refreshLayout = refreshLayout;
    }

}
