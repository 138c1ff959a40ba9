/*
 * A concrete binding for one text view inside a LinearLayout, reusing TitleTextBinding's rightText
 * as contentText. It observes no fields. setVariable returns true for every id without storing the
 * value, and executeBindings only clears the dirty flag, so after construction a rebind changes
 * nothing on screen.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SingleTextBinding extends TitleTextBinding {

    @NonNull
    public final android.widget.TextView contentText;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the one resource id listed to index 1, the text view passed to the parent. Index 0
        // is the LinearLayout root, so mapBindings gets 2 slots.
        sViewsWithIds.put(2131299024, 1);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mContainer;

    public SingleTextBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // contentText and the parent's rightText are the same TextView object, so a change through
        // either name affects one view.
        this.contentText = this.rightText;
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the container.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it stays set from construction until the first
                // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
