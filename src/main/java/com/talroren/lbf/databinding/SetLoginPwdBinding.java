/*
 * Data-binding class for a set-password layout with three slots: the root RelativeLayout at 0, a
 * PwdEditText at 1 and a ViewSubmittButton at 2. Its dirty flags work as in LoginBinding2.
 * invalidateAll sets 2 and requests a rebind, executeBindings clears to 0 and hasPendingBindings
 * reports non-zero, each under the object lock. The SetLoginPwdActivity variable is accepted for
 * id 3 but not stored.
 */
package com.talroren.lbf.databinding;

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

public class SetLoginPwdBinding extends SetLoginPwdBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor. The id at slot 1
        // becomes the PwdEditText, and btnOk at slot 2 becomes the submit button.
        sViewsWithIds.put(2131296656, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
    }

    private long mDirtyFlags = -1;

    public SetLoginPwdBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SetLoginPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewSubmittButton) bindings[2], (PwdEditText) bindings[1], (RelativeLayout) bindings[0]
        );
        // Uses the superclass's rootLayout field rather than casting slot 0 again, then attaches
        // this binding to the root.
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
        boolean variableSet = true;
        // Only id 3 is handled. Other ids return false, so a caller can try another binding.
        if (3 == variableId) {
            setLoginPwdActivity((SetLoginPwdActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginPwdActivity(@Nullable SetLoginPwdActivity variable) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0 was passed up), so changes never schedule a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
