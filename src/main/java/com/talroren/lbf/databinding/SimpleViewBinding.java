/*
 * Minimal abstract binding with no views or variables; it only casts the component and passes it,
 * the root and the local field count to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleViewBinding extends ViewDataBinding {

    protected SimpleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }

}
