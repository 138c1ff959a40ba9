/*
 * Maps the views of the address_add_or_modify layout into fixed slots, hands them typed to the
 * superclass and tracks a single dirty flag. The static table pairs view ids with slot numbers;
 * the public constructor has mapBindings fill a nine-slot array from the root, and the private one
 * casts slots 1 to 8 into the superclass's view fields and keeps slot 0 as the root layout.
 * Setting the activity binds nothing, so a rebind only clears the flag.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * Binding of address_add_or_modify for the add or modify page: as AddressAddOrModifyBinding2, but the
 * views the page compares in its click handler carry its R.id names.
 */
public class AddressAddOrModifyBindingImpl extends AddressAddOrModifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 stays reserved for
        // the root, and every new view needs its own slot below the count passed to mapBindings.
        sViewsWithIds.put(2131296649, 1);
        sViewsWithIds.put(2131296650, 2);
        sViewsWithIds.put(R.id.regionLayout, 3);
        sViewsWithIds.put(2131296646, 4);
        sViewsWithIds.put(2131296643, 5);
        sViewsWithIds.put(R.id.detailLayout, 6);
        sViewsWithIds.put(R.id.clearImage, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
    }

    public AddressAddOrModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, slots 0 through 8, so the highest table value, 8, fits; adding slot
        // 9 without raising this count would index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressAddOrModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: slots 1, 2 and 5 must be AdiEditText, 4 a TextView, 3 and 6
        // LinearLayouts, 7 an ImageView and 8 a ViewSubmittButton; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ViewSubmittButton) bindings[8], (AdiEditText) bindings[5], (TextView) bindings[4],
                (AdiEditText) bindings[1], (AdiEditText) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[6]);
        // Slot 0 is the root itself, which must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the only one this binding accepts; any other id returns false, so the
        // caller knows the value was not set.
        if (3 == variableId) {
            setActivity((AddressAddOrModifyActivity) variable);
            return true;
        }
        return false;
    }

    /**
     * Accepts the activity without storing it or marking anything dirty, so setVariable reports
     * success while no view changes.
     */
    @Override
    public void setActivity(@Nullable AddressAddOrModifyActivity activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 as the all-dirty mark; hasPendingBindings only tests for nonzero,
            // so it reads as pending until executeBindings resets the flag to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
