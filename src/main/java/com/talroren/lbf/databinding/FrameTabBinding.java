/*
 * Holds a tab layout for a screen whose subclass passes its views in; the TabLayout is kept as a
 * public field.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameTabBinding extends ViewDataBinding{

    @NonNull
    public final TabLayout tabLayout;

    protected FrameTabBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TabLayout tabLayout) {
        // Null passes this cast; any other object that is not a DataBindingComponent throws.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
