/*
 * Binds the activity_base_register layout. At construction it maps every view listed in
 * sViewsWithIds into a slot array and hands the views, cast to their types, to
 * BaseRegisterBinding. No expressions are bound, so the dirty flags only record whether a rebind
 * was requested. invalidateAll sets them and schedules a rebind, executeBindings clears them, and
 * hasPendingBindings reports them.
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
import com.talroren.lbf.activity.my.register.RegisterActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.widgets.customerbutton.ViewCountDownButtonRed;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * Binding of activity_base_register (the page's own layout): as RegisterBinding, but the views
 * the page compares in its click switch carry its R.id names.
 */
public class ActivityBaseRegisterBindingImpl extends BaseRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so a freshly built binding reports pending bindings until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public ActivityBaseRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 views; index 0 is the root and 1 to 22 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled.
        if(3 == variableId) {
            this.setActivity((RegisterActivity)variable);
        } else {
            // Returning false tells the caller that this layout does not use that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable RegisterActivity activity) {

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings just clears the pending state,
            // under the same lock the other flag methods use.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true. requestRebind is called outside the
            // lock to schedule executeBindings.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    private ActivityBaseRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; bindings[0] is passed to the base class, which stores it as
        // agreementLayout, whose tag is then cleared.
        super(bindingComponent, root, 0, (TextView)bindings[16], (ViewSubmittButton)bindings[17], (ViewCountDownButtonRed)bindings[8], (AdiEditText)bindings[9], (PwdEditText)bindings[13], (AdiEditText)bindings[7], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[19], (ImageView)bindings[15], (RelativeLayout)bindings[14], (RelativeLayout)bindings[1], (RelativeLayout)bindings[20], (RelativeLayout)bindings[18], (RelativeLayout)bindings[12], (LinearLayout)bindings[10], (RelativeLayout)bindings[0], (LinearLayout)bindings[6], (ScrollView)bindings[5], (TextView)bindings[11], (TextView)bindings[21], (TextView)bindings[22], (View)bindings[4]);
        // Clearing the tag removes the binding tag the layout set on that view. setRootTag then
        // ties the root to this binding, and invalidateAll queues the first pass.
        this.agreementLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is refused.
        return false;
    }

    static {
        // Slot numbers must match the casts in the private constructor. For example, R.id.etPhone
        // maps to 7, so bindings[7] is cast to AdiEditText, and R.id.submit_button maps to 17,
        // cast to ViewSubmittButton. Changing a slot here without changing the cast there would
        // throw ClassCastException or pass the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBack, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.register_back, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.sc, 5);
        sViewsWithIds.put(R.id.rlone, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.phone_code_button, 8);
        sViewsWithIds.put(R.id.etMa, 9);
        sViewsWithIds.put(R.id.llone, 10);
        sViewsWithIds.put(R.id.voice_prompt_button, 11);
        sViewsWithIds.put(R.id.layout_pwd, 12);
        sViewsWithIds.put(R.id.etPass, 13);
        sViewsWithIds.put(R.id.layout_agree, 14);
        sViewsWithIds.put(R.id.eye_image, 15);
        sViewsWithIds.put(R.id.argeeTxt, 16);
        sViewsWithIds.put(R.id.submit_button, 17);
        sViewsWithIds.put(R.id.layoutBotttom, 18);
        sViewsWithIds.put(R.id.img_left, 19);
        sViewsWithIds.put(R.id.layout_bottom, 20);
        sViewsWithIds.put(R.id.tv_left, 21);
        sViewsWithIds.put(R.id.phone_prompt_image, 22);
    }

}
