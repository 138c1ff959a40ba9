/*
 * Binds a TransactionProItemChangeMapVm to a label text view and a value text view. setItem, or a
 * field-0 change reported by the item, sets dirty bit 0x1, and invalidateAll sets 0x2. Each of
 * these schedules a rebind. executeBindings clears the bits under the lock, reads text1 and text2,
 * appends a colon to text1, and writes both views whenever either bit was set.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProItemChangeMapVm;

public class AdapterGroupTransactionProChengeMapItemBindingImpl extends AdapterGroupTransactionProChengeMapItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView valueView;

    public AdapterGroupTransactionProChengeMapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: index 0 is the LinearLayout root, 1 is the label and 2 is
        // the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterGroupTransactionProChengeMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass through the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and any other id returns false.
        if (5 == variableId) {
            setItem((TransactionProItemChangeMapVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((TransactionProItemChangeMapVm) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(TransactionProItemChangeMapVm Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable TransactionProItemChangeMapVm Item) {
        // Re-targets the change listener to the new item under local id 0 before storing it.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemText1 = null;
        String itemText2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getText1()
                    itemText1 = item.getText1();
                    // read item.getText2()
                    itemText2 = item.getText2();
                }


                    // read (itemText1) + (':')
                    itemText1 = (itemText1) + (':');
            }

        // Both views are written together. For example, text1 "Fee" and text2 "5" show "Fee:" and
        // "5".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, itemText1);
            TextViewBindingAdapter.setText(this.valueView, itemText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
