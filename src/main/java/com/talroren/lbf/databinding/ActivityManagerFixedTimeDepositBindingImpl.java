/*
 * Ties a layout rooted at a LinearLayout to a ManagerFixedTimeDepositActivity holder. mapBindings
 * fills a 4-slot array, and slots 1 to 3 become the base class's views while the root is kept
 * locally. The binding then registers on the root and invalidates. mDirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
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
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;

public class ActivityManagerFixedTimeDepositBindingImpl extends ActivityManagerFixedTimeDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, id 2131364302 maps to slot 1, the RelativeLayout, and id 2131363106 maps to
        // slot 3, the FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364302, 1);
        sViewsWithIds.put(2131363247, 2);
        sViewsWithIds.put(2131363106, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;
    
    public ActivityManagerFixedTimeDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus three id entries, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManagerFixedTimeDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is frameLayout, tabLayout, relativeLayout, so the slots are
        // read as 3, 2, 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (TabLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // The root is not a base-class field, so it is held here to drop its mapping tag.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
        synchronized(this) {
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
        // Only id 2 is accepted; other ids return false, and a mismatched type throws
        // ClassCastException.
        if (2 == variableId) {
            setActivity((ManagerFixedTimeDepositActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field without marking it dirty or requesting a rebind.
     */
    public void setActivity(@Nullable ManagerFixedTimeDepositActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no local field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view; it only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
