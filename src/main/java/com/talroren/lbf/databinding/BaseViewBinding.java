/*
 * Gives subclasses a constructor that takes an untyped component and casts it to
 * DataBindingComponent before passing it to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseViewBinding extends ViewDataBinding {
    protected BaseViewBinding(Object editorComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) editorComponent, root, localFieldCount);
    }
}
