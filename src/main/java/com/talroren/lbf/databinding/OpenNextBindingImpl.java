/*
 * Binds an open_next view tree to the OpenNextBinding fields. The public constructor collects the
 * root and ten ids into an 11-slot array, and the private constructor casts those slots in the
 * base constructor's parameter order. setVariable takes id 3 as the activity, but setActivity
 * keeps nothing, and executeBindings writes no view. That leaves dirtyFlags, under this object's
 * lock, as the only changing state.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.opennext.OpenNextActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding of open_next, the open-account password page's own layout: as OpenNextBinding2, but the
 * submit button, the service phone and the fingerprint switch carry the R.id names the page
 * compares in its click switch.
 */
public class OpenNextBindingImpl extends OpenNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    public OpenNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views; index 0 is the root (the second layout) and 1 to 10 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 goes in as a RelativeLayout, so the layout's root must be one. The other slots are
     * taken out of numeric order, 9, 3, 6, 8, 5, 0, 1, 2, 7, 10, 4, to match the base parameters.
     * Changing the id table or this list without the other breaks the casts.
     */
    private OpenNextBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewButtonRedSolid) bindings[9], (PwdEditText) bindings[3], (ImageView) bindings[6],
                (ImageView) bindings[8], (RelativeLayout) bindings[5], (RelativeLayout) bindings[0], (ScrollView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[10], (View) bindings[4]);
        // Reaches slot 0 through the base field that stored it rather than through the array, then
        // clears its tag before the binding is attached to the root.
        this.secondLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Accepts the activity from setVariable but keeps no reference, so no later pass can use it.
     */
    @Override
    public void setActivity(@Nullable OpenNextActivity activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the activity; other ids return false.
        if (3 == variableId) {
            this.setActivity((OpenNextActivity) variable);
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
        // With a field count of 0 nothing is observed, so this always returns false and never
        // marks the binding dirty.
        return false;
    }

    static {
        // R.id.sc is also listed by LoginBaseBindingImpl; each table is applied only to its own
        // root's tree, so the same id maps to slot 1 here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(R.id.open_next_title, 2);
        sViewsWithIds.put(R.id.open_next_password, 3);
        sViewsWithIds.put(R.id.open_next_divider, 4);
        sViewsWithIds.put(R.id.open_next_finger_layout, 5);
        sViewsWithIds.put(R.id.open_next_finger_icon, 6);
        sViewsWithIds.put(R.id.open_next_finger_text, 7);
        sViewsWithIds.put(R.id.iconImage, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
        sViewsWithIds.put(R.id.hintText, 10);
    }
}
