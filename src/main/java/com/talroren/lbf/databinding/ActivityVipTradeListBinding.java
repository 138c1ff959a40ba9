/*
 * Declares the views of the VIP trade list screen (recycler view, pull-to-refresh wrapper and root
 * layout) and its bindable activity. The subclass feeds the activity's items list into the
 * recycler view.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class ActivityVipTradeListBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read activity.items during its rebind pass. The subclass
     * notifies property id 1 when the activity changes.
     */
    @Bindable
    protected VipTradeListActivity activity;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final PullAndRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The subclass casts the views from its slot array before calling this; its local field count
     * is 1.
     */
    protected ActivityVipTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , PullAndRefreshLayout refreshLayout
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setActivity(@Nullable VipTradeListActivity activity);
}
