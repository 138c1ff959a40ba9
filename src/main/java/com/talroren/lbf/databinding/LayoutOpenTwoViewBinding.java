/*
 * Declares nothing beyond ViewDataBinding; subclasses pass the binding component, root and count
 * of observed fields through this constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout layout_open_two_view; the including layouts read none of its views.
 */
public abstract class LayoutOpenTwoViewBinding extends ViewDataBinding {
    protected LayoutOpenTwoViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
