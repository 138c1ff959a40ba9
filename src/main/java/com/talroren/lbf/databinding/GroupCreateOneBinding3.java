/*
 * Binds a layout whose only mapped view is a RelativeLayout root and which has no bound values.
 * setVariable takes a PlaceholderCell under variable id 5, and executeBindings writes no views and
 * only clears the dirty flags, so after one pass hasPendingBindings reports false.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.PlaceholderCell;

public class GroupCreateOneBinding3 extends SimpleViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public GroupCreateOneBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root view at index 0, with no mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GroupCreateOneBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Room for one observable field, the local id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 carries a PlaceholderCell. A change with field id 0 sets bit 0x1 and returns
        // true so a rebind is scheduled, while other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemField((PlaceholderCell) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemField(PlaceholderCell ItemField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PlaceholderCell Item) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted and cast to PlaceholderCell. Any other id returns false.
        if (5 == variableId) {
            setItem((PlaceholderCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. hasPendingBindings stays false until invalidateAll
        // or a field change sets a bit again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
