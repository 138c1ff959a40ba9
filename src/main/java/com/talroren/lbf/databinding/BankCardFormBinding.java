/*
 * Binds a layout that declares no variables: it maps eight view slots from the inflated root into
 * superclass fields and keeps one dirty bit so the binding lifecycle still runs. VIEW_IDS ties
 * view ids to slots 1 to 7, slot 0 being the root, and the private constructor casts those slots.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;

public class BankCardFormBinding extends FourEditTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Values are slot indices in the array that mapBindings fills; they must match the indices
     * cast in the private constructor.
     */
    private static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.banner_view, 1);
        VIEW_IDS.put(R.id.input_layout, 2);
        VIEW_IDS.put(R.id.input_bank_id, 3);
        VIEW_IDS.put(R.id.input_reserve_phone, 4);
        VIEW_IDS.put(R.id.input_identity_id, 5);
        VIEW_IDS.put(R.id.input_name, 6);
        VIEW_IDS.put(R.id.button_submit, 7);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true until the first executeBindings;
     * afterwards only 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public BankCardFormBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private BankCardFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedStroke) bindings[7]
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observables are registered (the 0 passed to super), so no field change can mark
        // this binding dirty.
        return false;
    }
}
