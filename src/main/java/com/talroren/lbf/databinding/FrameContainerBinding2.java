/*
 * Exposes a two-view layout, a LinearLayout root and a FrameLayout child, as the fields of
 * LinearFrameBinding2. mapBindings fills a two-slot array from the root and one id entry, the
 * constructor passes both slots up, and a dirty flag only tracks whether a rebind is due.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class FrameContainerBinding2 extends LinearFrameBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slot 1 comes from an id. Slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297899, 1);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public FrameContainerBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and slot 1 to FrameLayout. A view of another type at
        // either slot throws ClassCastException. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[1]);
        // Clears the root's marker tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Here the "all dirty" bit is 0x1 rather than 0x2, and executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, whatever its value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
