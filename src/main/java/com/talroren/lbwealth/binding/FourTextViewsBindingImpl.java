/*
 * Binds the four-text-view layout. The public constructor maps the inflated tree into a five-slot
 * array, and the private one hands the text views to the base class and requests a first rebind.
 * mDirtyFlags records whether a rebind is still owed. setVariable routes one variable id to
 * setData, and executeBindings only clears the pending flag, so hasPendingBindings turns false
 * after each rebind.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class FourTextViewsBindingImpl extends FourTextViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lbw_tv_first, 1);
        sViewsWithIds.put(R.id.lbw_tv_second, 2);
        sViewsWithIds.put(R.id.lbw_tv_third, 3);
        sViewsWithIds.put(R.id.lbw_tv_fourth, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FourTextViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FourTextViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: nothing is observed, so onFieldChange has no case to
        // handle. The slots are read as 1, 4, 2, 3 to match the base constructor's first, fourth,
        // second, third order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding did not take the variable.
        if (ConstantsHolder.ONE == variableId) {
            setData(variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
