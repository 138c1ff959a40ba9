/*
 * Gives typed access to a trade list screen's RecyclerView, refresh container and empty-state
 * layout. The screen object is held in a protected bindable field that only a subclass fills.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class VipTradeListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    /**
     * The constructor leaves this null; it is expected to be filled through the subclass's
     * setActivity.
     */
    @Bindable
    protected VipTradeListActivity activity;

    /**
     * Arguments map directly, in order, to recyclerView, refreshLayout and emptyLayout. The cast
     * requires bindingComponent to be null or a DataBindingComponent.
     */
    protected VipTradeListBinding(Object bindingComponent, View view, int i, RecyclerView recyclerView, PullAndRefreshLayout pullAndRefreshLayout, RelativeLayout relativeLayout) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = pullAndRefreshLayout;
        this.emptyLayout = relativeLayout;
    }

    /**
     * Implemented by a subclass; the annotation allows null.
     */
    public abstract void setActivity(@Nullable VipTradeListActivity viptradelistactivity);
}
