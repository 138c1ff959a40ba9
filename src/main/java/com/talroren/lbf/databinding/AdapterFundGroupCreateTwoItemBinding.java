/*
 * Base binding for the group-create-two list row; it holds the bindable FundGroupCreateTwoItem in
 * mItem, which the subclass assigns in setItem and reads in executeBindings.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.FundGroupCreateTwoItem;

public abstract class AdapterFundGroupCreateTwoItemBinding extends ViewDataBinding {
    @Bindable
    protected FundGroupCreateTwoItem mItem;

    protected AdapterFundGroupCreateTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
