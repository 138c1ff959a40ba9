/*
 * Holds a TabLayout and a LinearLayout container from a data-bound layout as final fields that the
 * constructor sets once.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

public abstract class TabLayoutBinding2 extends ViewDataBinding {
    /**
     * Final, so the same TabLayout instance is returned for the whole life of the binding.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout containerLayout;

    protected TabLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, LinearLayout containerLayout) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.containerLayout = containerLayout;
    }
}
