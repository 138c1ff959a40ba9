/*
 * Declares an abstract ViewDataBinding that holds a bindable TransactionProChangeItemVm item. The
 * concrete subclass reads this item and writes its values into the row's views, and the
 * constructor only forwards its arguments.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProChangeItemVm;

public abstract class AdapterGroupTransactionProChangeItemBinding extends ViewDataBinding {

    @Bindable
    protected TransactionProChangeItemVm item;

    protected AdapterGroupTransactionProChangeItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
