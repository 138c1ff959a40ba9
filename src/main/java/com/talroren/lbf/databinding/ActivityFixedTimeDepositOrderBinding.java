/*
 * Holds the views of a layout bound to FixedTimeDepositOrderActivity: a FrameLayout, a TabLayout,
 * a RelativeLayout and a divider View. Each is a final field set once by the constructor,
 * alongside a bindable activity reference that the subclass's setActivity writes.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.activity.fixedtimedepositorders.FixedTimeDepositOrderActivity;

public abstract class ActivityFixedTimeDepositOrderBinding
    extends ViewDataBinding { // variables
    @Bindable
    protected FixedTimeDepositOrderActivity activity;
    // views
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View divider;
    /**
     * The subclass supplies the views in this parameter order, and _localFieldCount reaches
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivityFixedTimeDepositOrderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout frameLayout,
        TabLayout tabLayout,
        RelativeLayout relativeLayout,
        View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.relativeLayout = relativeLayout;
        this.divider = divider;
    }
}
