/*
 * Abstract base for a layout bound to a GroupDetailCell view model; its constructor only forwards
 * the cast binding component, root and observed-field count to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupDetailCell;

public abstract class ViewGroupCreateBinding extends ViewDataBinding {
    @Bindable
    protected GroupDetailCell viewModel;

    protected ViewGroupCreateBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}
