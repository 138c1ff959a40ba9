/*
 * Abstract binding base holding the HighTradeItemVm for a trade row;
 * AdapterHighTradeItemBindingImpl supplies view lookup and binding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.wealth.placement.item.HighTradeItemVm;

public abstract class AdapterHighTradeItemBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setVm, which also observes it.
     */
    @Bindable
    protected HighTradeItemVm vm;

    protected AdapterHighTradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
