/*
 * Exposes the list view, divider and two nested pull-to-refresh containers of a list screen. The
 * containers are kept as separate fields, so refresh handling can be wired to either one. The
 * screen object is supplied later through the abstract setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.talroren.lbf.activity.assets.alltradingfund.AllTradingJjActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class AllTradingJjBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final PullToRefreshLayoutLbf pullLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;

    /**
     * The outer PullAndRefreshLayout arrives first and the ListView fourth. Fields are filled in
     * that argument order rather than in declaration order.
     */
    protected AllTradingJjBinding(Object bindingComponent, View view, int i, PullAndRefreshLayout pullAndRefreshLayout, PullToRefreshLayoutLbf pullToRefreshLayoutLbf, View view2, ListView listView, PullableListView pullableListView) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.refreshLayout = pullAndRefreshLayout;
        this.pullLayout = pullToRefreshLayoutLbf;
        this.divider = view2;
        this.listView = listView;
    }

    /**
     * Subclass-defined; null is allowed by the annotation.
     */
    public abstract void setActivity(@Nullable AllTradingJjActivity allTradingJjActivity);
}
