/*
 * Wires an inflated set_login_pwd_base tree into its binding. mapBindings fills a three-slot array
 * from the root tag and the id table, and the constructor passes slot 2 as the submit button, slot
 * 1 as the password field and slot 0 as the root layout. No view depends on a variable, so a
 * rebind only resets the dirty flags.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.setpwd.SetLoginPwdActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * Binding of set_login_pwd_base (the page's own layout): as SetLoginPwdBinding, but the submit button
 * carries the R.id name the page compares in its click switch.
 */
public class SetLoginPwdBaseBindingImpl extends SetLoginPwdBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 becomes the PwdEditText handed to the base class; its id is given as a raw
        // resource number rather than an R.id constant.
        sViewsWithIds.put(2131296656, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
    }

    private long mDirtyFlags = -1;

    public SetLoginPwdBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SetLoginPwdBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed fields, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0, (ViewSubmittButton) bindings[2], (PwdEditText) bindings[1], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is cast before anything else, so anything other than a SetLoginPwdActivity or
        // null throws ClassCastException instead of returning false.
        if (3 == variableId) {
            setLoginPwdActivity((SetLoginPwdActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginPwdActivity(@Nullable SetLoginPwdActivity variable) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
