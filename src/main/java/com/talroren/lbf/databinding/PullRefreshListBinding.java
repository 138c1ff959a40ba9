/*
 * Binds a pull-to-refresh list layout to the fields of PullListBinding. mapBindings fills five
 * slots: slot 0 is the LinearLayout root, slot 1 is the refresh layout, and slots 2 to 4 come from
 * the id table. The constructor casts them in superclass order and clears the tags on the root and
 * the refresh layout. No expressions are bound.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public class PullRefreshListBinding extends PullListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 2 becomes a RelativeLayout, slot 3 an ImageView and slot 4 the PullableListView.
        sViewsWithIds.put(2131298188, 2);
        sViewsWithIds.put(2131297258, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    public PullRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the two unlisted ones plus the ids up to slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PullRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ImageView at slot 3 first and the list at slot 4 last; a type
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (PullToRefreshLayoutLbf) bindings[1], (RelativeLayout) bindings[2], (PullableListView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses the value 1 for a full rebind, where the other bindings in this
            // package use 2. Any non-zero value makes hasPendingBindings return true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the super call passed a count of 0.
        return false;
    }
}
