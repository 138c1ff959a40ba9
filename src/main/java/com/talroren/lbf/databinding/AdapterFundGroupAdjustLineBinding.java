/*
 * Base binding for the adjust line layout; it declares no variable and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterFundGroupAdjustLineBinding extends ViewDataBinding {

    protected AdapterFundGroupAdjustLineBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
