/*
 * Abstract base binding for a fragment layout with no stored views. Its only state is a bindable
 * viewModel of type GroupCreateOneViewModel.GroupCategoryCell, which a subclass sets and binds.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel;

public abstract class FragmentGroupCreateOneBinding extends ViewDataBinding {

    @Bindable
    protected GroupCreateOneViewModel.GroupCategoryCell viewModel;

    protected FragmentGroupCreateOneBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}
