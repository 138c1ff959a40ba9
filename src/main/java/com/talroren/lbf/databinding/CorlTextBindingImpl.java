/*
 * Concrete CorlTextBinding that finds five views under the root. It passes four of them to the
 * parent constructor and keeps the root LinearLayout itself. It has no variables and no observed
 * fields. One dirty-flag word records only whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CorlTextBindingImpl extends CorlTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 so the instance counts as dirty from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CorlTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the tagged root, and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings(){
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
    public void invalidateAll(){
        synchronized(this) {
                // Any nonzero value works; 1 marks the instance dirty for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // Returns true for every id without checking or storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the constructor mapping: slot 4 becomes labelView, slot 3 the
        // CorlTextView, slot 2 the view stored as amountText, and slot 1 valueView.
        sViewsWithIds.put(2131298645, 1);
        sViewsWithIds.put(2131298644, 2);
        sViewsWithIds.put(2131298643, 3);
        sViewsWithIds.put(2131298571, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private CorlTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.talroren.lbf.view.CorlTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root. It is kept here because the parent has no field for it, and
        // its lookup tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
