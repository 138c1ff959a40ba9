/*
 * Connects an open_id_form view tree to the shared AdiEditTextFormBinding fields. mapBindings
 * fills a five-slot array from the root and four ids. The private constructor passes the button,
 * the two AdiEditText inputs, the root LinearLayout and a TextView into the base, with null in
 * three other positions. No variable is accepted and nothing is bound, so dirtyFlags only tracks
 * whether a pass is pending.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding of open_id_form, the open-account page's manual form: name, ID number, the next button
 * (button_next_open) and the service phone (id_image_close).
 */
public class OpenIdFormBindingImpl extends AdiEditTextFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    public OpenIdFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OpenIdFormBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is also handed to the base as a LinearLayout field, so the layout's
        // root element must be a LinearLayout or this cast fails during construction. The three
        // null arguments leave those base fields null.
        super(bindingComponent, root, 0, (ViewButtonRedSolid) bindings[3], (AdiEditText) bindings[1], (AdiEditText) bindings[2], null, (LinearLayout) bindings[0], null, (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Returns false for every id, so any variable set on this binding is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Writes no view values; the pass only resets the flag, so hasPendingBindings becomes false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slots 1 to 4 must stay below the size 5 passed to mapBindings; slot 0 is always the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etNameNo, 2);
        sViewsWithIds.put(R.id.button_next_open, 3);
        sViewsWithIds.put(R.id.id_image_close, 4);
    }
}
