/*
 * Adds no views or variables to ViewDataBinding; the constructor forwards the binding component,
 * root and observed field count unchanged, and a concrete subclass supplies the binding logic.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the included layout_actionbar_funddetail as FunddetailLayoutBinding declares it;
 * the including layout reads none of its views.
 */
public abstract class LayoutActionbarFunddetailBinding extends ViewDataBinding {
    protected LayoutActionbarFunddetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
