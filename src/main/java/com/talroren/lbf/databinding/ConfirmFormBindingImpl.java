/*
 * Binds the confirm_form layout to ConfirmFormBinding with no variables and no expressions.
 * mapBindings walks the root with the id table to fill a 20-slot array. The private constructor
 * casts those slots into the parent's constructor in the parent's own parameter order, which is
 * not slot order. Afterwards only a dirty flag is kept: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it without touching any view.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding of confirm_form, the open-account card page's own layout: the rows and buttons the page
 * compares in its click switch (skipView, clear_icon, row4_layout, row3_layout, confirm_button)
 * carry its R.id names.
 */
public class ConfirmFormBindingImpl extends ConfirmFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so a pending binding is reported before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ConfirmFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 views; index 0 is the root and 1 to 19 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ConfirmFormBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three parent parameters receive null because this layout supplies no view for them. The
        // matching ConfirmFormBinding fields stay null, so code that uses those fields must handle
        // null.
        super(bindingComponent, root, 0, (TextView) bindings[14], (ViewButtonRedSolid) bindings[18], (AdiEditText) bindings[16],
                (AdiEditText) bindings[5], null, (ImageView) bindings[10], (ImageView) bindings[8], (RelativeLayout) bindings[4],
                (ImageView) bindings[6], null, (LinearLayout) bindings[11], (RelativeLayout) bindings[15], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[13], (ScrollView) bindings[1], (TextView) bindings[12], (TextView) bindings[17], null,
                (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so setting any variable on this binding has no effect.
        return false;
    }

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
            // Any nonzero value makes hasPendingBindings true, so 2 here and -1 at start behave
            // alike.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // This block sits after the methods but still runs during class initialisation, before any
        // constructor, so sViewsWithIds is ready when mapBindings reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(R.id.open_bind_name, 2);
        sViewsWithIds.put(R.id.open_bind_id_no, 3);
        sViewsWithIds.put(R.id.skipView, 4);
        sViewsWithIds.put(R.id.open_bind_card_no, 5);
        sViewsWithIds.put(R.id.clear_icon, 6);
        sViewsWithIds.put(R.id.row4_layout, 7);
        sViewsWithIds.put(R.id.open_bind_bank_icon, 8);
        sViewsWithIds.put(R.id.open_bind_bank_name, 9);
        sViewsWithIds.put(R.id.open_bind_bank_arrow, 10);
        sViewsWithIds.put(R.id.open_bind_limit_layout, 11);
        sViewsWithIds.put(R.id.open_bind_limit, 12);
        sViewsWithIds.put(R.id.row3_layout, 13);
        sViewsWithIds.put(R.id.open_bind_area, 14);
        sViewsWithIds.put(R.id.open_bind_mobile_layout, 15);
        sViewsWithIds.put(R.id.open_bind_mobile, 16);
        sViewsWithIds.put(R.id.open_bind_agreement, 17);
        sViewsWithIds.put(R.id.confirm_button, 18);
        sViewsWithIds.put(R.id.open_bind_phone, 19);
    }
}
