/*
 * Gives typed access to a trade detail screen made of plain views and three included layouts, each
 * with its own binding. The constructor stores those child bindings and registers each through
 * setContainedBinding. A rebind requested by any child is then routed to this binding, so all of
 * them refresh together.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TradDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final android.widget.ImageView bottomImage;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    /**
     * headerInfo, chartInfo and footerInfo are bindings rather than views; their views are reached
     * through them.
     */
    @NonNull
    public final com.talroren.lbf.databinding.CorlTextBinding headerInfo;
    @NonNull
    public final com.talroren.lbf.databinding.LayoutButtonsBinding chartInfo;
    @NonNull
    public final com.talroren.lbf.databinding.FundDetailGridBinding footerInfo;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.talroren.lbf.view.NoScrollListView detailList;

    protected TradDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView topImage
        , android.widget.ImageView bottomImage
        , android.widget.LinearLayout listLayout
        , android.widget.RelativeLayout headerLayout
        , com.talroren.lbf.databinding.CorlTextBinding headerInfo
        , com.talroren.lbf.databinding.LayoutButtonsBinding chartInfo
        , com.talroren.lbf.databinding.FundDetailGridBinding footerInfo
        , android.view.View dividerView
        , com.talroren.lbf.view.NoScrollListView detailList
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.headerInfo = headerInfo;
        // Each child is registered right after its field is set. Without this call, that child
        // would schedule its own rebinds apart from this binding.
        setContainedBinding(this.headerInfo);
        this.chartInfo = chartInfo;
        setContainedBinding(this.chartInfo);
        this.footerInfo = footerInfo;
        setContainedBinding(this.footerInfo);
        this.dividerView = dividerView;
        this.detailList = detailList;
    }
    /**
     * Abstract, so subclasses choose how the activity is stored; null is allowed.
     */
    public abstract void setActivity(@Nullable com.talroren.lbf.activity.assets.traddetail.TradDetailActivity activity);
}
