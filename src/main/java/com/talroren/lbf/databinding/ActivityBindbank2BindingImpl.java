/*
 * Connects the activity_bindbank2 layout to the BindBankBinding base. The static id table gives
 * each view a slot, mapBindings fills a 20-slot array from the inflated root, and the private
 * constructor casts those slots into the base's view fields. Binding state is one dirty-flag word
 * guarded by this object's lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it. setVariable is the generic entry that routes the
 * activity variable to setActivity.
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
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding of activity_bindbank2, the bind-card page's own layout: the rows and buttons the page
 * compares in its click switch (bank_layout, res_area_layout, agreement_layout, submit_button,
 * call_us) carry its R.id names.
 */
public class ActivityBindbank2BindingImpl extends BindBankBinding {

    /**
     * There are no included layouts here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block when the class loads. Each value is the slot in the bindings
     * array that the private constructor reads for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The constructor calls invalidateAll, which overwrites this with 2, so a caller never
     * observes -1.
     */
    private long dirtyFlags = -1L;

    public ActivityBindbank2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 views; index 0 is the root and 1 to 19 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityBindbank2BindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the id table. R.id.bind_card_no maps to 5, so
        // bindings[5] becomes the first AdiEditText, and R.id.bind_mobile maps to 14 for the
        // second. The null arguments are base fields with no view in this layout. Editing the
        // table or this list alone hands a view to the wrong field or throws ClassCastException on
        // inflation.
        super(bindingComponent, root, 0, (TextView) bindings[17], (ViewButtonRedSolid) bindings[18], (AdiEditText) bindings[5],
                (AdiEditText) bindings[14], null, (ImageView) bindings[16], (ImageView) bindings[9], (RelativeLayout) bindings[15],
                (ImageView) bindings[6], null, (LinearLayout) bindings[7], (RelativeLayout) bindings[13], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[4], (ScrollView) bindings[1], (TextView) bindings[19], (TextView) bindings[10], null,
                (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view, after the line above cleared the root's own tag.
        this.setRootTag(root);
        // Marks the binding dirty and schedules its first rebind before the caller gets it.
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable BindBankActivity activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the activity; other ids return false.
        if (3 == variableId) {
            this.setActivity((BindBankActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. This binding sets no view from a variable, so a rebind leaves the
        // screen as it is.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value this class writes, and any non-zero value counts as
            // pending.
            this.dirtyFlags = 2L;
        }
        // Called after the lock is released, so the rebind request never runs while holding it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so nothing is observed and no field change ever
        // triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(R.id.bind_name, 2);
        sViewsWithIds.put(R.id.bind_id_no, 3);
        sViewsWithIds.put(R.id.bind_card_layout, 4);
        sViewsWithIds.put(R.id.bind_card_no, 5);
        sViewsWithIds.put(R.id.close_icon, 6);
        sViewsWithIds.put(R.id.bind_bank_layout, 7);
        sViewsWithIds.put(R.id.bind_bank_name, 8);
        sViewsWithIds.put(R.id.bank_layout, 9);
        sViewsWithIds.put(R.id.bind_limit, 10);
        sViewsWithIds.put(R.id.res_area_layout, 11);
        sViewsWithIds.put(R.id.bind_area, 12);
        sViewsWithIds.put(R.id.bind_mobile_layout, 13);
        sViewsWithIds.put(R.id.bind_mobile, 14);
        sViewsWithIds.put(R.id.agreement_layout, 15);
        sViewsWithIds.put(R.id.bind_agree_icon, 16);
        sViewsWithIds.put(R.id.bind_agreement, 17);
        sViewsWithIds.put(R.id.submit_button, 18);
        sViewsWithIds.put(R.id.call_us, 19);
    }
}
