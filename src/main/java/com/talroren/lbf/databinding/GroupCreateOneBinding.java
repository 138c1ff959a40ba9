/*
 * Item binding that holds one bindable FundSearchCell for a subclass to render; it keeps no view
 * fields of its own.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class GroupCreateOneBinding extends ViewDataBinding {
    /**
     * Protected, so only subclasses and this package can read or set it.
     */
    @Bindable
    protected com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel.FundSearchCell item;
    protected GroupCreateOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
}
