/*
 * Abstract base with no views or variables of its own; the constructor forwards its three
 * arguments to ViewDataBinding untouched.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout layout_open_one_view; the including layouts read none of its views.
 */
public abstract class LayoutOpenOneViewBinding extends ViewDataBinding {
    protected LayoutOpenOneViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
