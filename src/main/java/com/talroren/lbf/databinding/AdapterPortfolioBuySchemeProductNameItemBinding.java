/*
 * Abstract binding base that holds the BuySchemeItemNameVm for a buy-scheme name row; the Impl
 * subclass performs the binding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.BuySchemeItemNameVm;

public abstract class AdapterPortfolioBuySchemeProductNameItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm, which also registers it for change events.
     */
    @Bindable
    protected BuySchemeItemNameVm vm;

    protected AdapterPortfolioBuySchemeProductNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
