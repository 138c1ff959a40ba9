/*
 * Concrete binding for a pull-to-refresh list screen. It finds a PullAndRefreshLayout, a
 * RecyclerView and a MyRadioGroup by id and passes them, with the root ConstraintLayout, to
 * PullRefreshRecyclerBinding. Its only state of its own is a long of dirty flags. A rebind pushes
 * no values into views: executeBindings just clears the flags, so the binding's work is done once
 * the views are mapped.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity;
import com.talroren.lbf.view.MyRadioGroup;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class FundChannelBinding extends com.talroren.lbf.databinding.PullRefreshRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // These indexes must match the slots the constructor reads. Slot 1 is the refresh layout,
        // 2 the RecyclerView, 3 the view cast to MyRadioGroup, and slot 0 the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(2131298091, 3);
    }

    public FundChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 4 holds slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. An object that is not a
        // FundChannelActivity throws from the cast.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private FundChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views after the field count have to follow the parent constructor's order:
        // root, radio group, list, refresh layout. A mismatched slot throws ClassCastException
        // from Class.cast.
        super(bindingComponent, root, 0, ConstraintLayout.class.cast(bindings[0]), MyRadioGroup.class.cast(bindings[3]), RecyclerView.class.cast(bindings[2]), PullAndRefreshLayout.class.cast(bindings[1]));
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags here is enough to make hasPendingBindings return false after the
        // first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 makes the flags nonzero, so hasPendingBindings reports work until the
            // rebind requested next reaches executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setActivity(@Nullable FundChannelActivity activity) {
    }
}
