/*
 * Declares a binding base that carries one bindable transaction detail item for its layout.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TradeDetailStatusItem;

public abstract class TransactionDetailBinding6 extends ViewDataBinding{
    @Bindable
    protected TradeDetailStatusItem transactionDetail;

    protected TransactionDetailBinding6(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}
