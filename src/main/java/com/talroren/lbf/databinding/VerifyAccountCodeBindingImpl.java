/*
 * Wires an inflated activity_verify_account tree into CountDownCodeBinding. mapBindings fills a
 * five-slot array from the root tag and the id table, and the constructor passes the code button,
 * the open button, the title and the code field by slot. Nothing depends on a variable, so a
 * rebind only clears the flag.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;

/**
 * Binding of activity_verify_account, the e-account SMS page's own layout: as VerifyAccountBinding,
 * but the code button and the open button carry the R.id names the page compares in its click
 * switch (count_down_code_btn, next_btn).
 */
public class VerifyAccountCodeBindingImpl extends CountDownCodeBinding {

    /**
     * There are no included layouts, so mapBindings fills slots only from the root and
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    public VerifyAccountCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views; index 0 is the root and 1 to 4 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VerifyAccountCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four nulls fill base-class parameters that get no slot here. The matching base
        // fields are therefore null in this binding, and callers must not assume otherwise.
        super(bindingComponent, root, 0, (ViewCountDownButton) bindings[3], (Button) bindings[4], null, null, null, null,
                (TextView) bindings[1], (AdiEditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Bit 0x2 rather than 0x1, but only zero versus non-zero is ever tested in this class.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_account_title, 1);
        sViewsWithIds.put(R.id.verify_account_code, 2);
        sViewsWithIds.put(R.id.count_down_code_btn, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
    }
}
