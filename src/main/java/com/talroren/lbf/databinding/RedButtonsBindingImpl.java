/*
 * Gives typed access to a layout of red buttons for data binding. Six id-tagged views plus the
 * root fill a 7-slot array that the private constructor casts into superclass fields, with the
 * root stored as secondLayout. mDirtyFlags is the only state, set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, and the layout declares no variables.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

public class RedButtonsBindingImpl extends LayoutButtonsBinding  {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6; slot 0 is the root RelativeLayout, hence 7 slots.
        sViewsWithIds.put(2131297462, 1);
        sViewsWithIds.put(2131297521, 2);
        sViewsWithIds.put(2131296446, 3);
        sViewsWithIds.put(2131296449, 4);
        sViewsWithIds.put(2131296456, 5);
        sViewsWithIds.put(2131296441, 6);
    }

    public RedButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RedButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Slot 6 comes first as the stroke button, followed by the three
        // solid buttons from slots 3 to 5.
        super(bindingComponent, root, 0
            , (ViewButtonRedStroke) bindings[6]
            , (ViewButtonRedSolid) bindings[3]
            , (ViewButtonRedSolid) bindings[4]
            , (ViewButtonRedSolid) bindings[5]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // The root is a superclass field, so its tag is cleared through secondLayout.
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit over the all-bits start value and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions and only resets the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
