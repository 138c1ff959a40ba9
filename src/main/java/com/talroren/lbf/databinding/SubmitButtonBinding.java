/*
 * Connects a layout with a LinearLayout root to SubmitRecyclerBinding. The layout holds two
 * RecyclerViews, eight ImageViews and a ViewSubmittButton. mapBindings gathers them into a 12-slot
 * array, and each slot is cast for the base constructor. The root at slot 0 is passed up to the
 * base class rather than kept in a field here. mDirtyFlags only tracks whether a rebind is
 * pending: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;

public class SubmitButtonBinding extends SubmitRecyclerBinding  {


    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 are assigned here, and slot 0 is the root. For example, R.id.btn_next maps to
     * slot 11, which becomes the ViewSubmittButton passed as the first view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_recycler_id0, 1);
        sViewsWithIds.put(R.id.view_recycler_id, 2);
        sViewsWithIds.put(2131296888, 3);
        sViewsWithIds.put(2131296882, 4);
        sViewsWithIds.put(2131296889, 5);
        sViewsWithIds.put(2131296883, 6);
        sViewsWithIds.put(2131296890, 7);
        sViewsWithIds.put(2131296884, 8);
        sViewsWithIds.put(2131296891, 9);
        sViewsWithIds.put(2131296885, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;

    public SubmitButtonBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubmitButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base class as a LinearLayout, so the layout's root element must be
        // one or the cast throws ClassCastException. The two RecyclerView slots are passed in
        // reverse order, 2 before 1.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.ViewSubmittButton) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[1]
                );
        // Clears the mapping tag on container, a field of the base class.
        this.container.setTag(null);
        setRootTag(root);
        // Sets 0x1 over the -1 start value and schedules the first pass.
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending in hasPendingBindings until executeBindings
            // sets it back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
