/*
 * Binds a layout whose root is a NestedScrollView to its SummaryBinding superclass, handing over a
 * LinearLayout and two TextViews found through sViewsWithIds. The activity variable is accepted
 * under id 3. However, setActivity has an empty body and nothing is observed, so each binding pass
 * only clears the pending bits left by construction or invalidateAll.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodify.FundPositionModifyActivity;

public class FundPositionModifyBinding extends SummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their binding indices
    static {
        // These fill slots 1 to 3 of the four-slot array; slot 0 is the root scroll view, found by
        // its tag and kept in this class.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(2131297849, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView scrollView;

    public FundPositionModifyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, FundPositionModifyBinding.sIncludes, FundPositionModifyBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout's activity variable uses id 3, not 1; any other id returns false.
        if (3 == variableId) {
            this.setActivity((FundPositionModifyActivity) variable);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private FundPositionModifyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, and onFieldChange returns false for any id.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has used it; invalidateAll then sets the single
        // pending bit 2.
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void setActivity(@Nullable FundPositionModifyActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
