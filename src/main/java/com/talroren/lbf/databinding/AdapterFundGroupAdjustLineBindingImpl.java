/*
 * Binds the adjust line layout, whose only mapped view is the root RelativeLayout, so no model
 * value reaches a view. The dirty word holds the initial flag 0x2 and a slot-0 flag 0x1 that
 * onFieldChange sets. executeBindings only clears the word, so hasPendingBindings turns false
 * after one pass.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterFundGroupAdjustLineBindingImpl extends AdapterFundGroupAdjustLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterFundGroupAdjustLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root at index 0, is collected from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterFundGroupAdjustLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag; setting it keeps hasPendingBindings true until the pass
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is routed to setLineItem; any other id returns false.
        if (5 == variableId) {
            setLineItem((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustLinetem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineItem(@Nullable com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustLinetem LineItem) {
        // nothing in the layout is bound to the line item
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineItem((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustLinetem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineItem(com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item.GroupAdjustLinetem LineItem, int fieldId) {
        // Only the whole-object notification, fieldId 0, sets flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because no view depends on any of them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineItem
        flag 1 (0x2L): null
    flag mapping end*/
}
