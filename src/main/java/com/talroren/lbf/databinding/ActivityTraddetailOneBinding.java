/*
 * Gives the activity_traddetail_one binding a type that including bindings can hold; it exposes no
 * views or variables.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout activity_traddetail_one; the including layouts read none of its views.
 */
public abstract class ActivityTraddetailOneBinding extends ViewDataBinding {
    protected ActivityTraddetailOneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
