/*
 * Tracks one dirty flag for a layout with nothing to bind: the constructor sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the root of activity_traddetail_two: the layout has no variables, so a rebind only clears the flag.
 */
public class ActivityTraddetailTwoBindingImpl extends ActivityTraddetailTwoBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before the binding is
     * returned; any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityTraddetailTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
