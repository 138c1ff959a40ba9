/*
 * Base binding for the fund search list row; it holds the bindable FundGroupSearchItem in mItem
 * and forwards its constructor arguments to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item.FundGroupSearchItem;

public abstract class AdapterFundGroupSearchItemBinding extends ViewDataBinding {
    @Bindable
    protected FundGroupSearchItem mItem;

    protected AdapterFundGroupSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
