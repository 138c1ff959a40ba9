/*
 * Declares an abstract ViewDataBinding that holds a bindable TransactionProItemChangeMapVm item.
 * The concrete subclass shows this item as a label and value pair, and the constructor only
 * forwards its arguments.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProItemChangeMapVm;

public abstract class AdapterGroupTransactionProChengeMapItemBinding extends ViewDataBinding {

    @Bindable
    protected TransactionProItemChangeMapVm item;

    protected AdapterGroupTransactionProChengeMapItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
