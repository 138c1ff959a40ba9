/*
 * Binds a layout whose root LinearLayout contains a RecyclerView and an included view_nodata_img
 * layout. The included binding is tied to this one, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it after handling this binding's own flags.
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

public class ActivityPpClearedProductsBindingImpl extends ActivityPpClearedProductsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Three slots: the root at 0, the included layout at 1 (placed inside slot 0), and the
        // RecyclerView at 2, which is found through the id map.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, 
            new String[] {"view_nodata_img"},
            new int[] {1},
            new int[] {2131559378});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363733, 2);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ViewNodataImgBinding noDataBinding;

    public ActivityPpClearedProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }
    private ActivityPpClearedProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.noDataBinding = (ViewNodataImgBinding) bindings[1];
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.noDataBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so its views also refresh on the next
        // rebind.
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports a pending rebind when either this binding or the included one is dirty.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and any value without storing or checking anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding.
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After clearing this binding's flags, runs the included binding's pending work in the
        // same pass.
        executeBindingsOn(noDataBinding);
    }
}
