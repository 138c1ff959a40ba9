/*
 * Links a pull-to-refresh list layout to its binding. mapBindings fills two slots, the
 * PullAndRefreshLayout root at 0 and the RecyclerView id at 1, and the private constructor passes
 * both to the base class. Variable id 3 is routed to setActivity. Under a lock on this instance,
 * invalidateAll sets the dirty-flag long, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundgroupnetvalues.FundGroupNetValueActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class FundGroupNetValueBinding extends RecyclerRefreshBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        // R.id.recyclerView maps to slot 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FundGroupNetValueBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (3 == i) {
            setActivity((FundGroupNetValueActivity) obj);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable FundGroupNetValueActivity fundGroupNetValueActivity) {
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
            // Right after construction this value is 2, so hasPendingBindings returns true until
            // the scheduled executeBindings sets it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private FundGroupNetValueBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (PullAndRefreshLayout) bindings[0]);
        // The root is the refresh layout itself, so its tag is cleared through the base class
        // field.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
