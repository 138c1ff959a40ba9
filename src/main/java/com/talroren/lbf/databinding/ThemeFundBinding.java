/*
 * Binds a two-slot layout: a root LinearLayout at slot 0 found by its tag, and a TabLayout at slot
 * 1 found by view id. Both are passed to the superclass. No expression is bound, so invalidateAll
 * sets the dirty flags and executeBindings clears them. The activity variable, id 3, is accepted
 * without being kept.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.kotlin.themefund.ThemeFundActivity;

public class ThemeFundBinding extends TabLayoutBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A single entry maps the TabLayout's view id to slot 1; slot 0 needs none.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298412, 1);
    }

    public ThemeFundBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThemeFundBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observed fields. The TabLayout is passed before the root
        // LinearLayout.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag on the inherited containerLayout once mapBindings has used it, then
        // attaches this binding to the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // land data bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 (0x2L) is the only flag. Assigning it replaces the all-ones start value,
                // and hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 returns false.
        if (3 == variableId) {
            setActivity((ThemeFundActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ThemeFundActivity Activity) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The pass binds nothing and only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
