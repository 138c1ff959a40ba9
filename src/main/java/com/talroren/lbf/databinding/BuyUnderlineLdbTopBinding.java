package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout buy_underline_ldb_top; the including layouts read none of its views.
 */
public abstract class BuyUnderlineLdbTopBinding extends ViewDataBinding {
    protected BuyUnderlineLdbTopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
