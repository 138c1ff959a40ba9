/*
 * Abstract binding base holding the BuySchemeItemVm for a buy-scheme product row; the Impl
 * subclass wires views and binds.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.BuySchemeItemVm;

public abstract class AdapterPortfolioBuySchemeProductItemBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setVm, which also observes it.
     */
    @Bindable
    protected BuySchemeItemVm vm;

    protected AdapterPortfolioBuySchemeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
