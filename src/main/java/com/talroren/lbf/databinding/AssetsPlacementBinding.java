/*
 * Declares the binding for an asset allocation detail screen. It holds final references to that
 * screen's views and a bindable activity field that a subclass fills through setActivity. The
 * views are handed in once through the constructor, so each field points at the same view for the
 * binding's whole life. The count of observed local fields is passed straight up to
 * ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 资产配置详情绑定
 */
public abstract class AssetsPlacementBinding extends ViewDataBinding {

    @Bindable
    protected com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity activity;
    @NonNull
    public final android.widget.ImageView emptyTrendView;
    @NonNull
    public final com.talroren.lbf.view.CharPadPositionYGSMOLD padView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final com.talroren.lbw.widget.scrollview.LBWMyScrollView scrollView;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout refreshLayout;

    /**
     * Views arrive in layout order, and several share a type, such as the ImageView and
     * RelativeLayout arguments. A subclass that swaps two of the same type still compiles but
     * binds the wrong view.
     */
    protected AssetsPlacementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , com.talroren.lbf.view.CharPadPositionYGSMOLD padView
        , android.widget.ImageView attentionImage
        , android.widget.RelativeLayout contentLayout
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView titleText
        , android.widget.RelativeLayout firstLayout
        , android.widget.RelativeLayout secondLayout
        , android.widget.ImageView arrowImage
        , com.talroren.lbw.widget.scrollview.LBWMyScrollView scrollView
        , android.widget.ImageView closeImage
        , android.widget.TextView titleText1
        , android.widget.TextView titleText2
        , android.widget.TextView amountText
        , android.widget.LinearLayout bottomLayout
        , com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout refreshLayout
    ) {
        // _bindingComponent arrives as Object and is cast here; a non-null value of another type
        // throws ClassCastException before any field is set.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // The view passed as backImage is the one exposed as emptyTrendView.
        this.emptyTrendView = backImage;
        this.padView = padView;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.arrowImage = arrowImage;
        this.scrollView = scrollView;
        this.closeImage = closeImage;
        this.amountText = amountText;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setActivity(@Nullable com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity activity);
}
