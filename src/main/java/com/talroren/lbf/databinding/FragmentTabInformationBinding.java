/*
 * Holds public final references to the six views of a tab layout: a pager with its indicator, two
 * recycler views, a pull-to-refresh container and an ad area. A subclass supplies already-cast
 * views through the protected constructor, and each is assigned once.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import android.support.annotation.NonNull;
import android.databinding.ViewDataBinding;

public abstract class FragmentTabInformationBinding extends ViewDataBinding {

    @NonNull
    public final com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator indicator;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTab;
    @NonNull
    public final android.support.v4.view.ViewPager customViewpager;
    @NonNull
    public final com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf refreshLayout;

    /**
     * The parameter order must match the cast order in the implementation. rlAd is declared
     * below the constructor but is assigned here like the others.
     */
    protected FragmentTabInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager customViewpager
        , com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator indicator
        , android.support.v7.widget.RecyclerView recycleView
        , android.support.v7.widget.RecyclerView recyclerViewTab
        , com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf refreshLayout
        , android.widget.RelativeLayout rlAd
    ) {
        // The component arrives as Object and is cast to android.databinding.DataBindingComponent,
        // so a non-null value of any other type throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // These are the only writes to the final fields; @NonNull is not checked at run time, so a
        // null view passed in stays null.
        this.customViewpager = customViewpager;
        this.indicator = indicator;
        this.recycleView = recycleView;
        this.recyclerViewTab = recyclerViewTab;
        this.refreshLayout = refreshLayout;
        this.rlAd = rlAd;
    }
    @NonNull
    public final android.widget.RelativeLayout rlAd;
}
