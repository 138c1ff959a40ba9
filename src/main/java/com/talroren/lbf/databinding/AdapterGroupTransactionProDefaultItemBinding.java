/*
 * Declares an abstract ViewDataBinding that holds a bindable TransactionProDefaultItemVm item. The
 * concrete subclass feeds this item's child list to a RecyclerView, and the constructor only
 * forwards its arguments.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProDefaultItemVm;

public abstract class AdapterGroupTransactionProDefaultItemBinding extends ViewDataBinding {

    @Bindable
    protected TransactionProDefaultItemVm item;

    protected AdapterGroupTransactionProDefaultItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
