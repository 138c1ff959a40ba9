/*
 * Declares the trade detail screen's views, three included sub-layout bindings and a bindable
 * TradDetailActivity reference. The constructor links each included binding to this one through
 * setContainedBinding, so the child bindings are tied to this parent binding. Subclasses must
 * implement setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.view.NoScrollListView;

public abstract class ActivityTraddetailBinding extends ViewDataBinding {
      @NonNull    public final ImageView leftIcon;
      @NonNull    public final ImageView rightIcon;
      @NonNull    public final LinearLayout topLayout;
      @NonNull    public final RelativeLayout contentLayout;
      /**
       * Nested binding for an included sub-layout, rather than a plain view.
       */
      @NonNull    public final ActivityTraddetailOneBinding includedOne;
      @NonNull    public final ActivityTraddetailThreeBinding includedThree;
      @NonNull    public final ActivityTraddetailTwoBinding includedTwo;
      @NonNull    public final View divider;
      @NonNull    public final NoScrollListView listView;
    @Bindable
    protected TradDetailActivity activity;
    protected ActivityTraddetailBinding(Object bindingComponent, View root_, int localFieldCount
    , ImageView leftIcon    , ImageView rightIcon    , LinearLayout topLayout    , RelativeLayout contentLayout    , ActivityTraddetailOneBinding includedOne    , ActivityTraddetailThreeBinding includedThree    , ActivityTraddetailTwoBinding includedTwo    , View divider    , NoScrollListView listView) {
        super(bindingComponent, root_, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.includedOne = includedOne;
        // Registers the included binding as contained by this one. The same call follows each of
        // the three included fields.
        setContainedBinding(this.includedOne);
        this.includedThree = includedThree;
        setContainedBinding(this.includedThree);
        this.includedTwo = includedTwo;
        setContainedBinding(this.includedTwo);
        this.divider = divider;
        this.listView = listView;
    }
    /**
     * Abstract, so every subclass has to provide the setter that stores the activity.
     */
    public abstract void setActivity(@Nullable TradDetailActivity activity);
}
