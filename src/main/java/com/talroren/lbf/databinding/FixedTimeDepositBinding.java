/*
 * Links a tabbed layout to its views and tracks whether a rebind is due. mapBindings fills four
 * slots, with the root LinearLayout at 0 and the ids in sViewsWithIds at 1 to 3. The private
 * constructor passes slots 3, 2 and 1 to the base class as a frame, a tab layout and a plain view.
 * Under a lock on this instance, invalidateAll sets the dirty-flag long and schedules a rebind,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.fixedtimedepositorders.FixedTimeDepositOrderActivity;

public class FixedTimeDepositBinding extends TabFrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131298516, 1);
        sViewsWithIds.put(2131297550, 2);
        sViewsWithIds.put(2131297402, 3);
    }

    public FixedTimeDepositBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The array length of 4 covers the root plus three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 3 goes to setActivity; any other id returns false.
        if (3 == i) {
            setActivity((FixedTimeDepositOrderActivity) obj);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable FixedTimeDepositOrderActivity fixedTimeDepositOrderActivity) {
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private FixedTimeDepositBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (TabLayout) bindings[2], (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, before setRootTag ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
