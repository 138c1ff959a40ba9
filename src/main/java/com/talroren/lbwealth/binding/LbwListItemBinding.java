/*
 * Binds an LbwListItem to a list row layout with two text views. setVariable and setItem store the
 * item, set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock before writing any text. textFirst
 * receives the item's second text, and textSecond receives its first.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class LbwListItemBinding extends ListItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 3 of the four-slot array and reaches the base as a
        // LinearLayout. Slots 1 and 2 are the tagged text views, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.lbw_layout_item, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LbwListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LbwListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id held in ConstantsHolder.TWO is accepted; any other id returns false
        // without touching the item.
        if (ConstantsHolder.TWO == variableId) {
            setItem((LbwListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LbwListItem item) {
        this.item = item;
        synchronized (this) {
            // Using OR keeps a pending 0x2 bit, so an earlier invalidateAll still counts on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ConstantsHolder.TWO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setItem that arrives during
        // the pass sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemText2 = null;
        String itemText1 = null;
        com.talroren.lbw.bean.base.LbwListItem item = this.item;

        // A null item leaves both strings null, so both views are given null text when either
        // dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read values from the object
                itemText2 = item.getText2();
                itemText1 = item.getText1();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, itemText2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, itemText1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1 bit. That does no harm, because 0x2
            // alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
