/*
 * Binds a layout whose only dynamic part is a RecyclerView filled from the items of a
 * TradeDetailGroupItem. setItem registers the item on observer slot 0, stores it in the inherited
 * data field, and sets bit 0x1. A change reported by the item sets the same bit, and invalidateAll
 * sets 0x2. executeBindings clears the flags under the lock and, when either bit is set, passes
 * the item's list to RecyclerViewSetup.setupList. Variable id 5 is routed to setItem.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TradeDetailGroupItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;

import java.util.List;

public class TransactionDetailBinding5 extends TransactionDetailBinding4  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Bits: 0x1 means the item was set or reported a change, and 0x2 means a full refresh. The
     * initial -1L counts as pending.
     */
    private long pendingFlags = -1L;

    static {
        // There are no includes and no id table, so both views, the root and the RecyclerView, are
        // located by their tags.
        sIncludes = null;sViewsWithIds = null;
    }

    public TransactionDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 5 matches the notifyPropertyChanged(5) in setItem; other ids return false.
        boolean variableSet = true;if (5 == variableId) {
            setItem((TradeDetailGroupItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a change made during the
            // pass sets new bits for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        TradeDetailGroupItem data = this.data;
        List itemItems = null;
        // rebind the list when the item or everything changed
        long itemDirty = dirtyFlags & 3;
        // The mask 3 covers both bits. For example, after setItem(g) the flags are 1, and 1 & 3 =
        // 1, so g.items is read.
        if (itemDirty != 0) {
            // With no item set, itemItems stays null and setupList receives null.
            if (data != null) {
                itemItems = data.items;
            }
        }
        if (itemDirty != 0) {
            RecyclerViewSetup.setupList(this.recyclerView, itemItems, 0, false, false, 0.0F, 0, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the 0x2 bit that the mask 3 in executeBindings checks.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observer slot (local field count 1) and holds the item passed
                // to setItem.
                return onChangeItem((TradeDetailGroupItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TradeDetailGroupItem item, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private TransactionDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the item. Neither view is passed to the superclass;
        // both are kept in this class.
        super(bindingComponent, root, 1
            )
            ;
        // Both slots were found by tag, so their tags are cleared once the references are held.
        this.rootLayout = (LinearLayout) bindings[0];this.rootLayout.setTag(null);this.recyclerView = (RecyclerView) bindings[1];this.recyclerView.setTag(null);
        setRootTag(root);invalidateAll();
    }
    public void setItem(@Nullable TradeDetailGroupItem item) {
        // Registering first moves the slot-0 listener from the previous item to the new one,
        // before the item is stored and the rebind is requested.
        updateRegistration(0, item);
        this.data = item;
        synchronized (this) {
                // OR-ing keeps a pending full-refresh bit while adding the item bit.
                pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
