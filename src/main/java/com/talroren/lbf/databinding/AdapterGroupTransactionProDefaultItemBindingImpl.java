/*
 * Binds a TransactionProDefaultItemVm to a LinearLayout that holds only a RecyclerView. setItem
 * registers the item as local field 0, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings clears the bits under the lock. When either bit was set, it passes the
 * item's child items to RecyclerViewBinder with display type 0 and the other arguments fixed.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.binding.adapters.list.recycler.RecyclerViewBinder;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProDefaultItemVm;

import java.util.List;

public class AdapterGroupTransactionProDefaultItemBindingImpl extends AdapterGroupTransactionProDefaultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final RecyclerView listView;

    public AdapterGroupTransactionProDefaultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the LinearLayout root and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterGroupTransactionProDefaultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.listView = (RecyclerView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // Forces a first pass, which binds a null child list until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 is handled, and any other id returns false.
        if (5 == variableId) {
            setItem((TransactionProDefaultItemVm) variable);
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
                return onItemChanged((TransactionProDefaultItemVm) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(TransactionProDefaultItemVm Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable TransactionProDefaultItemVm Item) {
        // Moves the change listener to the new item, so its field-0 changes set bit 0x1.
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
        // Take and clear the bits under the lock, so changes made during binding start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Raw List type. It stays null for a null item and is passed on unchanged.
        List itemChildItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.childItems
                    itemChildItems = item.childItems;
                }
            }

        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBinder.bind(this.listView, itemChildItems, 0, false, false, 0f, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
