/*
 * Holds the TabLayout and a separator view of a tabbed layout; a subclass passes the views in.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

public abstract class TabFrameBinding extends ViewDataBinding{
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View separatorView;

    protected TabFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TabLayout tabLayout, View separatorView) {
        // The component is cast from Object: null passes, and any object that is not a
        // DataBindingComponent throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.separatorView = separatorView;
    }
}
