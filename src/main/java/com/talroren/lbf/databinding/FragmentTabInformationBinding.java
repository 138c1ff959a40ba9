package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the tab information views as final fields, each assigned once in the constructor.
 */
public abstract class FragmentTabInformationBinding extends ViewDataBinding {

    @NonNull
    public final com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator indicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf refreshLayout;

    /**
     * The parameter order must match the cast order in the implementation. rlIndicator is declared
     * below the constructor but is assigned here like the others.
     */
    protected FragmentTabInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator indicator
        , androidx.recyclerview.widget.RecyclerView firstRecyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf refreshLayout
        , android.widget.RelativeLayout rlIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.refreshLayout = refreshLayout;
        this.rlIndicator = rlIndicator;
    }
    @NonNull
    public final android.widget.RelativeLayout rlIndicator;
}
