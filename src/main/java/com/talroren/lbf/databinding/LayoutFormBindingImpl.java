/*
 * Binds a form layout rooted in a LinearLayout with six id-marked children, passing them to
 * AdiEditTextFormBinding by slot index. With no variables or expressions, its only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it,
 * all under the object's lock.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;

public class LayoutFormBindingImpl extends AdiEditTextFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(2131296683, 2);
        sViewsWithIds.put(R.id.deleteView, 3);
        sViewsWithIds.put(R.id.forgotButton, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }
    public LayoutFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 0, the root LinearLayout, is the fifth
        // argument, and the two edit fields come from slots 1 and 2.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[3]
                , (com.talroren.lbf.view.AdiEditText) bindings[1]
                , (com.talroren.lbf.view.AdiEditText) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag on the inherited container view before setRootTag links the root to this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1 rather than OR-ing it in, since one bit is all this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    /**
     * Starts with all bits set, and hasPendingBindings treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
}
