/*
 * Binds a layout of four text views under the ItemStatsBinding base. The inflated tree is mapped
 * into five slots, slots 1 to 4 are handed to the base constructor, and a rebind is requested at
 * once. mDirtyFlags tracks whether that rebind has run, and executeBindings updates no view and
 * only clears it.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class FourTextViewsItemBindingImpl extends ItemStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers match the casts in the private constructor: first 1, second 2, third 3,
        // fourth 4.
        sViewsWithIds.put(R.id.lbw_tv_first, 1);
        sViewsWithIds.put(R.id.lbw_tv_second, 2);
        sViewsWithIds.put(R.id.lbw_tv_third, 3);
        sViewsWithIds.put(R.id.lbw_tv_fourth, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FourTextViewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 5 because the root plus the four mapped views fill slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FourTextViewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after it is read from slot 0, and setRootTag then tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id held in ConstantsHolder.ONE is accepted; any other id returns false.
        if (ConstantsHolder.ONE == variableId) {
            setData(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setData(@Nullable Object data) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class sets, and any non-zero value makes hasPendingBindings
            // return true until executeBindings runs.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
