/*
 * Declares the one variable of the adapter_fund_group_adjust_item binding, a
 * GroupAdjustDetailItem, and exposes no views; a subclass implements setDetailItem.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustDetailItem;

/**
 * Base of the adapter_fund_group_adjust_item binding (AdapterFundGroupAdjustItemBindingImpl): the views it exposes and its variables.
 */
public abstract class AdapterFundGroupAdjustItemBinding extends ViewDataBinding {
    /**
     * Protected and unread in this class; setDetailItem is the public way to set it.
     */
    protected GroupAdjustDetailItem mDetailItem;

    protected AdapterFundGroupAdjustItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDetailItem(GroupAdjustDetailItem mDetailItem);
}
