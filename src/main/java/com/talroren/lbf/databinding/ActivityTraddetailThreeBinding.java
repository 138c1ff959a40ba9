/*
 * Gives the activity_traddetail_three binding a type that including bindings can hold; it exposes
 * no views or variables.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout activity_traddetail_three; the including layouts read none of its views.
 */
public abstract class ActivityTraddetailThreeBinding extends ViewDataBinding {
    protected ActivityTraddetailThreeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
