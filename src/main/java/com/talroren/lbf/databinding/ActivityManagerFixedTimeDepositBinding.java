/*
 * Holds the views of a layout bound to ManagerFixedTimeDepositActivity: a FrameLayout, a TabLayout
 * and a RelativeLayout. Each is a final field assigned once in the constructor, next to a bindable
 * activity reference written by the subclass.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;

public abstract class ActivityManagerFixedTimeDepositBinding
    extends ViewDataBinding { // variables
    @Bindable
    protected ManagerFixedTimeDepositActivity activity;
    // views
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Views arrive in this parameter order, and _localFieldCount is handed to ViewDataBinding as
     * the number of observed fields.
     */
    protected ActivityManagerFixedTimeDepositBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout frameLayout,
        TabLayout tabLayout,
        RelativeLayout relativeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.relativeLayout = relativeLayout;
    }
}
