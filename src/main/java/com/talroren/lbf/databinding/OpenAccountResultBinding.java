/*
 * Binds a layout with a LinearLayout root to its ButtonImageBinding superclass, passing it a
 * Button, an ImageView and a TextView found through sViewsWithIds. The result variable is accepted
 * under id 3. However, setResult has an empty body and nothing is observed, so executeBindings
 * only clears the pending bit 2 set by invalidateAll.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.bankfinancing.openaccountresult.OpenAccountResult;

public class OpenAccountResultBinding extends ButtonImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their binding indices
    static {
        // These fill slots 1 to 3 of four; slot 0 is the root layout, located by its tag.
        sViewsWithIds.put(2131297017, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(2131296444, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public OpenAccountResultBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, OpenAccountResultBinding.sIncludes, OpenAccountResultBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 goes to setResult; any other id returns false so the caller knows it is
        // not bound here.
        if (3 == variableId) {
            this.setResult((OpenAccountResult) variable);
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
            // Pending bit 2 is this binding's only flag; the constructor sets -1 first and
            // invalidateAll narrows it here.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private OpenAccountResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, matching onFieldChange returning false for
        // every id.
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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

    public void setResult(@Nullable OpenAccountResult result) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
