/*
 * Links a layout made of a root LinearLayout and one FrameLayout to its binding. mapBindings fills
 * two slots, the root at 0 and the single mapped id at 1, and both go to the base class, which
 * exposes the root as rootLayout. Under a lock on this instance, invalidateAll sets the dirty-flag
 * long, executeBindings clears it and hasPendingBindings reads it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class FrameContainerBinding extends FrameContainerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131297899, 1);
    }

    public FrameContainerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every variable id and value, including null.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private FrameContainerBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[1]);
        // rootLayout is slot 0, the root that mapBindings tagged; its tag is cleared before
        // setRootTag runs.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
