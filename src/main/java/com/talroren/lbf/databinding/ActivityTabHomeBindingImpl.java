/*
 * Binds the home tab layout. The root LinearLayout (slot 0) becomes the header layout field, and
 * four views found by id fill slots 1 to 4. No variables are declared, so a bind pass only clears
 * the single dirty bit set by invalidateAll.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityTabHomeBindingImpl extends ActivityTabHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363488, 1);
        sViewsWithIds.put(2131363247, 2);
        sViewsWithIds.put(2131362395, 3);
        sViewsWithIds.put(2131363999, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root in slot 0 plus slots 1 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as headerLayout, and the footer layout comes from slot 2.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // headerLayout is the root, so clearing its tag clears the tag mapBindings used to find
        // the root.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has no variables, so its pending marker is bit 0x1.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id without storing anything, since this binding has no
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings becomes false; no views are updated.
            mDirtyFlags = 0;
        }
    }
}
