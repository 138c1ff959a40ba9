/*
 * Declares an abstract ViewDataBinding that holds a bindable TransactionProItemDefaultMapVm item.
 * Its constructor only passes the binding component, the root view and the local field count up to
 * ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProItemDefaultMapVm;

public abstract class AdapterGroupTransactionProDefaultMapItemBinding extends ViewDataBinding {

    @Bindable
    protected TransactionProItemDefaultMapVm item;

    protected AdapterGroupTransactionProDefaultMapItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
