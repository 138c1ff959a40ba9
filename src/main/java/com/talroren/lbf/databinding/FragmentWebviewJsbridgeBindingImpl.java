/*
 * Fills FragmentWebviewJsbridgeBinding from an inflated view tree that has no included layouts and
 * no observed fields. mapBindings walks the root into thirteen slots: the root in slot 0 and the
 * twelve views found through sViewsWithIds in slots 1 to 12. The private constructor then passes
 * those views to the superclass. The only state is mDirtyFlags, guarded by synchronized(this);
 * invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewJsbridgeBindingImpl extends FragmentWebviewJsbridgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Null tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots. The slots are not passed in this order: slot 3
        // goes first, as backImage, and slot 1 becomes buttonLayoutCenter.
        sViewsWithIds.put(2131363403, 1);
        sViewsWithIds.put(2131361869, 2);
        sViewsWithIds.put(2131361866, 3);
        sViewsWithIds.put(2131361871, 4);
        sViewsWithIds.put(2131361864, 5);
        sViewsWithIds.put(2131361870, 6);
        sViewsWithIds.put(2131361865, 7);
        sViewsWithIds.put(2131365293, 8);
        sViewsWithIds.put(2131363012, 9);
        sViewsWithIds.put(2131365002, 10);
        sViewsWithIds.put(2131363775, 11);
        sViewsWithIds.put(2131364142, 12);
    }

    public FragmentWebviewJsbridgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewJsbridgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
