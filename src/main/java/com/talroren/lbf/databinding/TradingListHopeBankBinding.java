/*
 * Exposes a PullToRefreshLayoutLbf and a PullableListView of a data-bound layout as final fields,
 * and declares setActivity for a concrete subclass to attach a TradingListHopeBankActivity. The
 * constructor only stores the views.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.activity.assets.hopebank.tradinglist.TradingListHopeBankActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class TradingListHopeBankBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    /**
     * Held directly, so callers can set its adapter or listeners without searching the view tree.
     */
    @NonNull
    public final PullableListView tradingListView;

    protected TradingListHopeBankBinding(Object _bindingComponent, View _root, int _localFieldCount, PullToRefreshLayoutLbf refreshLayout, View includedView, PullableListView tradingListView) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.tradingListView = tradingListView;
    }

    public abstract void setActivity(@Nullable TradingListHopeBankActivity activity);
}
