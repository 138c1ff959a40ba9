/*
 * Holds two typed view references, a LinearLayout and a FrameLayout, for a ViewDataBinding
 * subclass that supplies them through the protected constructor.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Base of the activity_tab_home binding (FrameContainerBinding): the views it exposes.
 */
public abstract class FrameContainerBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout frameLayout1;

    /**
     * localFieldCount goes unchanged to ViewDataBinding; the two views are stored as passed,
     * rootLayout first and then frameLayout1.
     */
    protected FrameContainerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, FrameLayout frameLayout1) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout1 = frameLayout1;
    }
}
