/*
 * Gives the top_open_two include a typed binding with no view fields; it only forwards
 * construction to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout top_open_two; the including layouts read none of its views.
 */
public abstract class TopOpenTwoBinding extends ViewDataBinding {
    protected TopOpenTwoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
