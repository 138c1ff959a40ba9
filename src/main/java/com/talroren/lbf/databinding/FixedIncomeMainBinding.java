/*
 * Binds a layout whose only tracked view is its root LinearLayout, following the ViewDataBinding
 * dirty-flag cycle. The public constructor maps the root's views into an array and hands it to the
 * private constructor, which keeps the root, tags it and calls invalidateAll. invalidateAll sets
 * mDirtyFlags and requests a rebind; executeBindings later clears the flags, after which
 * hasPendingBindings returns false. Each method that reads or writes the flags does so inside
 * synchronized(this).
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.ldb.mainnew.FixedIncomeMainActivityNew;

public class FixedIncomeMainBinding extends BaseViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mFixedIncomeLayout;
    /**
     * Any nonzero value means a rebind is pending; -1 keeps it nonzero until the constructor's
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    public FixedIncomeMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot with no includes and no id table, and the private
        // constructor reads that single slot as a LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FixedIncomeMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mFixedIncomeLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, then setRootTag records
        // this binding on the root.
        mFixedIncomeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; its value is cast to FixedIncomeMainActivityNew, so null
        // passes but a wrong type throws ClassCastException. Any other id returns false, telling
        // the caller the variable was not set.
        if (1 == variableId) {
            setFixedIncomeMain((FixedIncomeMainActivityNew) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFixedIncomeMain(@Nullable FixedIncomeMainActivityNew fixedIncomeMain) {
    }
}
