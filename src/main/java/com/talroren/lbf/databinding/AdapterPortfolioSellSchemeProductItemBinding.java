/*
 * Abstract binding base that holds the SellProductItemVm for a sell-scheme product row and passes
 * its construction arguments on to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.sell.sellGroup.item.SellProductItemVm;

public abstract class AdapterPortfolioSellSchemeProductItemBinding extends ViewDataBinding {
    @Bindable
    protected SellProductItemVm vm;

    protected AdapterPortfolioSellSchemeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
