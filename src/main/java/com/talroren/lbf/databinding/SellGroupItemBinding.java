/*
 * Binds one row of the sell-group list to a FundPercentItem and shows its two text values in two
 * TextViews. setModel stores and observes the item, and executeBindings reads text1 and text2
 * through getters, then writes both views. Bit 0x1 marks a new or changed model and bit 0x2 marks
 * invalidateAll. Because both views use the same mask, 0x3, they are always refreshed together.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SellGroupItemBinding extends SellGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 holds both bits, so the first pass writes both texts.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mBoundView0;
    @NonNull
    private final TextView mBoundView1;
    @NonNull
    private final TextView mBoundView2;

    public SellGroupItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root row layout and two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SellGroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, for the model.
        super(bindingComponent, root, 1);
        this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (android.widget.TextView) bindings[2];
        this.mBoundView2.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 carries the row's item. Any other id returns false.
        if (5 == variableId) {
            setModel((com.talroren.lbf.activity.fundgroups.sell.sellGroup.adapter.FundPercentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.talroren.lbf.activity.fundgroups.sell.sellGroup.adapter.FundPercentItem Model) {
        // Moves the local field 0 listener to the new item, so whole-object changes on it reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.item = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 5 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change raised while the texts are being
        // set marks the binding dirty again instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.activity.fundgroups.sell.sellGroup.adapter.FundPercentItem item = this.item;
        java.lang.String itemText1 = null;
        java.lang.String itemText2 = null;

        if ((dirtyFlags & 0x3L) != 0) {





                // text1 and text2 are read through plain getters and are not observed
                // individually. A new value shows up only after setModel, a whole-object change on
                // the item, or invalidateAll.
                if (item != null) {
                    // read item.text1
                    itemText1 = item.getText1();
                    // read item.text2
                    itemText2 = item.getText2();
                }
        }
        // Both texts are written under the same mask. With a null item, both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView1, itemText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView2, itemText2);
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
            // Bit 0x2 passes mask 0x3, so an invalidate rewrites both texts even when the model
            // did not change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.talroren.lbf.activity.fundgroups.sell.sellGroup.adapter.FundPercentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talroren.lbf.activity.fundgroups.sell.sellGroup.adapter.FundPercentItem Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // For example, a whole-object change on the item (fieldId 0) sets 0x1, and
                    // returning true schedules a pass that rereads both texts. Any other fieldId
                    // returns false and nothing is refreshed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
