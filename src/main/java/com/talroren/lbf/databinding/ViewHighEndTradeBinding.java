/*
 * Abstract base for a layout bound to a HighEndTradeBean; its constructor only forwards the cast
 * binding component, root and field count to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.bean.wealth.HighEndTradeBean;

public abstract class ViewHighEndTradeBinding extends ViewDataBinding {
    @Bindable
    protected HighEndTradeBean tradeBean;

    protected ViewHighEndTradeBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}
