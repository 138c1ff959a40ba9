/*
 * Declares a bindable TradeDetailEntryItem field for subclasses to assign and passes construction
 * straight to ViewDataBinding without holding any views.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TransactionDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TradeDetailEntryItem mTransactionDetailData;

    protected TransactionDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
}
