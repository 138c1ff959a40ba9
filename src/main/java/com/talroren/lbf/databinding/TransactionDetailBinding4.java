/*
 * Base binding for a trade-detail row. Its only state is a bindable data item, which the
 * constructor leaves null.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TradeDetailGroupItem;

public abstract class TransactionDetailBinding4 extends ViewDataBinding {
    /**
     * Protected and never set here, so it stays null until a subclass assigns a
     * TradeDetailGroupItem.
     */
    @Bindable
    protected TradeDetailGroupItem data;

    protected TransactionDetailBinding4(Object bindingComponent, View view, int i) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
    }
}
