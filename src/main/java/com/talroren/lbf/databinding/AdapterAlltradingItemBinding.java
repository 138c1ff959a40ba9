/*
 * Declares the binding for a trading list item row, holding its title view and a bindable
 * AllTradingItemVm view model.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.wealth.tradinglist.item.AllTradingItemVm;

public abstract class AdapterAlltradingItemBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can read the view model when binding the row.
     */
    @Bindable
    protected AllTradingItemVm viewModel;

    @NonNull
    public final TextView titleView;

    /**
     * Passes the root and local field count to ViewDataBinding, then stores the resolved title
     * view.
     */
    protected AdapterAlltradingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
