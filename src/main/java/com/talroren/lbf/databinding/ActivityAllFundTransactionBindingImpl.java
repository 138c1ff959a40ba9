/*
 * Binds the all-fund-transaction layout, which holds an included no-data view with its own nested
 * binding. mapBindings fills six slots: the root, the refresh layout, the nested binding and three
 * views found by id. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * forward to the nested binding, so the included view keeps step with its parent. No variables are
 * bound, so this binding's own flag only marks that a pass is pending.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public class ActivityAllFundTransactionBindingImpl extends ActivityAllFundTransactionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @Nullable
    private final ViewNodataImgBinding nodata;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Declares that the view in slot 0 includes the named layout and that its binding goes to
        // slot 2; the last array names that layout's resource.
        includedLayouts.setIncludes(0, new String[]{"view_nodata_img"}, new int[]{2}, new int[]{2131559378});
        viewsWithIds.put(2131363263, 3);
        viewsWithIds.put(2131363742, 4);
        viewsWithIds.put(2131363733, 5);
    }

    public ActivityAllFundTransactionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 6 matches the size given to includedLayouts: root, refresh layout, nested
        // binding and three keyed views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private ActivityAllFundTransactionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 becomes transactionList and slot 4 recentList, following the base constructor's
        // parameter order.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (RecyclerView) objArr[5], (RecyclerView) objArr[4], (PullToRefreshLayoutLbf) objArr[1]);
        this.dirtyFlags = -1;
        this.nodata = (ViewNodataImgBinding) objArr[2];
        // Marks this binding as the container of the nested one.
        setContainedBinding(this.nodata);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Slot 1 is filled from its binding tag rather than an id key, so that tag is cleared here
        // like the root's.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The nested binding runs after this binding's flag is cleared, so one pass covers both.
        ViewDataBinding.executeBindingsOn(this.nodata);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here, so the parent reports work even when
        // its own flag is zero.
        if (this.nodata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.nodata.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle as this one.
        this.nodata.setLifecycleOwner(lifecycleOwner);
    }
}
