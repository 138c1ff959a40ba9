/*
 * Declares public final fields for thirteen views of a tab screen and fills them all in one
 * protected constructor. The views include a pager and indicator, two recycler views, an ad area,
 * a tab container and a horizontal scroller. A subclass calls the constructor with views already
 * cast. Five fields are declared below the constructor, yet Java still requires each final field
 * to be assigned exactly once inside it.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.databinding.ViewDataBinding;

public abstract class FragmentTabStrictBinding extends ViewDataBinding {

    @NonNull
    public final com.talroren.lbf.view.indicator.RectangleCuteIndicator indicator;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleStrictFund;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleTop;
    @NonNull
    public final android.widget.RelativeLayout rlAd;
    @NonNull
    public final android.widget.RelativeLayout rlBrowser;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final TextView tvShowTypeName;
    @NonNull
    public final TextView btnLogo;

    /**
     * Argument order is the contract with the subclass, which must pass views in exactly this
     * order, from customViewpager first to btnLogo last, because each one is assigned by position.
     */
    protected FragmentTabStrictBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager customViewpager
        , android.widget.HorizontalScrollView horizontalScrollView
        , android.widget.ImageView imageReason
        , android.widget.ImageView imgStrictTop
        , com.talroren.lbf.view.indicator.RectangleCuteIndicator indicator
        , LinearLayout llChangeType
        , android.support.v7.widget.RecyclerView recycleStrictFund
        , android.support.v7.widget.RecyclerView recycleTop
        , android.widget.RelativeLayout rlAd
        , android.widget.RelativeLayout rlBrowser
        , android.widget.LinearLayout tabContainer
        , TextView tvShowTypeName
        , TextView btnLogo
    ) {
        // Casts the Object component, so a non-null value of another type throws
        // ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.customViewpager = customViewpager;
        this.horizontalScrollView = horizontalScrollView;
        this.imageReason = imageReason;
        this.imgStrictTop = imgStrictTop;
        this.indicator = indicator;
        this.llChangeType = llChangeType;
        this.recycleStrictFund = recycleStrictFund;
        this.recycleTop = recycleTop;
        this.rlAd = rlAd;
        this.rlBrowser = rlBrowser;
        this.tabContainer = tabContainer;
        this.tvShowTypeName = tvShowTypeName;
        this.btnLogo = btnLogo;
    }
    /**
     * Declared after the constructor but assigned in it, like the fields above.
     */
    @NonNull
    public final android.support.v4.view.ViewPager customViewpager;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    public final android.widget.ImageView imageReason;
    @NonNull
    public final android.widget.ImageView imgStrictTop;
    @NonNull
    public final LinearLayout llChangeType;
}
