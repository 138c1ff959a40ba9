/*
 * Binds the SMS verification layout into BindBankoBinding. Five view ids map to slots 1 to 5 of
 * the array that mapBindings fills, and the private constructor casts those slots into the base
 * class's fields. Three of the base constructor's view arguments are passed null, so those fields
 * are always null in this binding. With no expressions or observed fields, the binding only tracks
 * whether a pass is pending.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.bindbanko.BindBankoActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding of bind_banko, the bind-card SMS page's own layout: the code button (ques_image), the
 * voice code tip and the submit button carry the R.id names the page compares in its click switch.
 */
public class BindBankoBindingImpl extends BindBankoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Stays all bits set until invalidateAll sets it to 2; executeBindings brings it back to 0.
     */
    private long dirtyFlags = -1L;

    public BindBankoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views; index 0 is the root and 1 to 5 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BindBankoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 3 (ques_image)
        // is the countdown button, slot 5 is the submit button, slot 2 is the code field, slot 1
        // is the phone text and slot 4 is the tip.
        super(bindingComponent, root, 0, (ViewCountDownButton) bindings[3], (ViewButtonRedSolid) bindings[5], (AdiEditText) bindings[2], (TextView) bindings[1], null, null,
                null, (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable BindBankoActivity activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the activity; other ids return false.
        if (3 == variableId) {
            this.setActivity((BindBankoActivity) variable);
            return true;
        }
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Values must stay 1 to 5 to match the 6 passed to mapBindings and the indexes read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_banko_phone, 1);
        sViewsWithIds.put(R.id.bind_banko_code, 2);
        sViewsWithIds.put(R.id.ques_image, 3);
        sViewsWithIds.put(R.id.tip_text, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }
}
