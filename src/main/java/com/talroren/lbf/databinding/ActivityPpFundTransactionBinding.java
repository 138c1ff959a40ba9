/*
 * Declares a layout binding with a RecyclerView, a pull-to-refresh container and a TextView, plus
 * a bindable activity variable. The subclass supplies all three views.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.privateplacement.PPFundTransactionActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class ActivityPpFundTransactionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    @NonNull
    public final TextView transactionText;
    /**
     * Written by the subclass's setActivity and not read by any code in this class.
     */
    @Bindable
    protected PPFundTransactionActivity activity;

    /**
     * Calls the ViewDataBinding constructor first, then stores the three views unchecked.
     */
    protected ActivityPpFundTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, PullToRefreshLayoutLbf refreshLayout, TextView transactionText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.transactionText = transactionText;
    }

}
