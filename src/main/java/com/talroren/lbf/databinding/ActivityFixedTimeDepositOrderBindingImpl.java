/*
 * Ties a layout rooted at a LinearLayout to a FixedTimeDepositOrderActivity holder. mapBindings
 * fills a 5-slot array, the private constructor casts slots 1 to 4 into the base fields and keeps
 * the root, then the binding registers itself on the root and invalidates. mDirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and zeroed by executeBindings.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.activity.fixedtimedepositorders.FixedTimeDepositOrderActivity;

public class ActivityFixedTimeDepositOrderBindingImpl extends ActivityFixedTimeDepositOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, id 2131364408 maps to slot 1, which becomes divider, and id 2131363106 maps
        // to slot 4, which becomes frameLayout.
        sViewsWithIds.put(2131364408, 1);
        sViewsWithIds.put(2131364302, 2);
        sViewsWithIds.put(2131363247, 3);
        sViewsWithIds.put(2131363106, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;
    
    public ActivityFixedTimeDepositOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus four id entries, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFixedTimeDepositOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes frameLayout, tabLayout, relativeLayout and divider in that
        // order, which is why the slot numbers run from 4 down to 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TabLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (View) bindings[1]
            );
        // The root LinearLayout is not a base-class field, so it is held here to drop its mapping
        // tag.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag so that hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false, and a wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setActivity((FixedTimeDepositOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; no flag is set and no rebind is requested.
     */
    public void setActivity(@Nullable FixedTimeDepositOrderActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no local field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view; it only zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
