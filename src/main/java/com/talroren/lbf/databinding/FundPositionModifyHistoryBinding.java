/*
 * Binds a layout whose root is a PullAndRefreshLayout holding one RecyclerView to the two fields
 * of RefreshRecyclerBinding. mapBindings builds a two-slot array from the root and one id, the
 * constructor hands both slots to the superclass, and the dirty flag only tracks whether a rebind
 * is due. The activity variable arrives through setVariable under id 3.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory.FundPositionModifyHistoryActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class FundPositionModifyHistoryBinding extends RefreshRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The RecyclerView's id maps to slot 1, and the tagged root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_recycler, 1);
    }

    /**
     * Every bit is set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FundPositionModifyHistoryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FundPositionModifyHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a PullAndRefreshLayout and slot 1 a RecyclerView, or the casts throw. The
        // 0 means no observed local fields.
        super(bindingComponent, root, 0, (PullAndRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // Removes the root's marker tag once mapping is done.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass only clears the flags.
            mDirtyFlags = 0;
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
            // Bit 0x2 marks everything dirty until the scheduled executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setActivity(@Nullable FundPositionModifyHistoryActivity activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 3 carries the activity
        if (3 == variableId) {
            // Null passes the cast, and another type throws ClassCastException.
            setActivity((FundPositionModifyHistoryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
