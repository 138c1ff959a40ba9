/*
 * Binds a two-slot layout: the root at slot 0 and a RecyclerView at slot 1, found through a single
 * id entry. The activity, set through variable id 3, is stored but no expression uses it. So
 * invalidateAll sets dirtyFlags, hasPendingBindings reads it, and executeBindings clears it, each
 * under this object's lock.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talroren.lbf.activity.kotlin.setting.PrototolDetailsActivity;

public class ActivityProtolDetailsBindingImpl extends ActivityProtolDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their binding indices
    static {
        // The only mapped view. Its slot 1 must match the index the private constructor reads.
        sViewsWithIds.put(2131363733, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long dirtyFlags = -1L;

    public ActivityProtolDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root and the single mapped list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ActivityProtolDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list in slot 1 is cast to RecyclerView. If that view's class changes in the layout,
        // this cast throws.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // The root sits at slot 0. Its tag is cleared, and setRootTag then records this binding on
        // the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. Only executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout uses variable id 3 for its activity. setVariable(3, activity) returns true,
        // and any other id returns false.
        if (3 == variableId) {
            setActivity((PrototolDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. Nothing is marked dirty and no rebind is requested.
     */
    public void setActivity(@Nullable PrototolDetailsActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
