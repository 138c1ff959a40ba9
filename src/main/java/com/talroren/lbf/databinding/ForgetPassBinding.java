/*
 * Binds a layout to its PasswordBinding superclass. mapBindings fills four slots: the root layout
 * from its tag, and the ScrollView, PwdEditText and ViewButtonRedSolid through sViewsWithIds; the
 * superclass receives them as typed views. No data reaches the views, because setActivity has an
 * empty body and no observable is registered. As a result, executeBindings only clears the pending
 * bits set by the constructor and invalidateAll.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.forgetpassword.ForgetPassActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ForgetPassBinding extends PasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their binding indices
    static {
        // These fill slots 1 to 3; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(2131296684, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
    }

    private long mDirtyFlags;

    public ForgetPassBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ForgetPassBinding.sIncludes, ForgetPassBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is accepted and passed to setActivity; any other id returns false.
        if (1 == variableId) {
            this.setActivity((ForgetPassActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only pending bit this binding uses; hasPendingBindings stays true
            // until the next executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private ForgetPassBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields, and onFieldChange returns
        // false for any id.
        super(bindingComponent, root, 0, (ViewButtonRedSolid) bindings[3], (PwdEditText) bindings[2], (RelativeLayout) bindings[0], (ScrollView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void setActivity(@Nullable ForgetPassActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
