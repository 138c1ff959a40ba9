/*
 * Pushes three strings from an observable HighEndTradeItem into the three TextViews of a row
 * layout. setItem registers the item in local slot 0, stores it and sets dirty bit 0x1. A change
 * to the item later sets the same bit through onFieldChange. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then rewrites all three texts
 * whenever either bit is set. The flags are shared between these paths, so each is touched only
 * while holding this binding's lock.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.wealth.placement.item.HighEndTradeItem;

/**
 * Binds a placement row to a HighEndTradeItem's three texts.
 */
public class PlacementItemBinding extends PlacementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table: the root and the three TextViews are found only by their tags, filling
        // slots 0 to 3.
        sViewsWithIds = null;
    }

    /**
     * -1 makes every mask test in executeBindings pass on the first run, even before
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final TextView thirdTextView;

    public PlacementItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout and three TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlacementItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[3];
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondText = null;
        String item3 = null;
        String item1Model = null;

        HighEndTradeItem item = viewModel;

        // Either source triggers a read. For example, after setItem the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the texts are fetched. After invalidateAll they are 0x2, which also passes.
        long dirtyFlagsBit = dirtyFlags & 0x3;
        if (dirtyFlagsBit != 0) {


            // With a null item, all three strings stay null, so the views are cleared.
            if (item != null) {
                secondText = item.getText1();
                item1Model = item.getText2();
                item3 = item.getText3();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // The first view shows getText1, the second getText2 and the third getText3, whatever
            // the local names suggest.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, secondText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, item1Model);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, item3);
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
            // Sets only 0x2, leaving the item untouched, and schedules a pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the item registered in setItem, so only it is routed to
                // onItemChange.
                return onItemChange((HighEndTradeItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChange(HighEndTradeItem item, int fieldId) {
        // Only field id 0 marks the item dirty and returns true. Other ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable HighEndTradeItem item) {
        // Swaps the change listener from any previous item to this one. Null unregisters it.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5, the item, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 5 carries the item
        if (5 == variableId) {
            // The cast accepts null. A non-HighEndTradeItem value throws ClassCastException.
            setItem((HighEndTradeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
