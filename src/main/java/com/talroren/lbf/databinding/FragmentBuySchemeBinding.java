/*
 * Abstract base binding for a fragment layout with no stored views. It exposes one bindable
 * FundNameItem as its viewModel, for a subclass to set and bind.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.FundNameItem;

public abstract class FragmentBuySchemeBinding extends ViewDataBinding {

    @Bindable
    protected FundNameItem viewModel;

    protected FragmentBuySchemeBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}
