/*
 * Maps an inflated view tree onto the typed fields of FragmentWebviewInvestBinding and keeps the
 * included web-view action bar binding in step with it. mapBindings fills nine slots using
 * sIncludes and sViewsWithIds, and the private constructor hands them to the superclass.
 * mDirtyFlags, guarded by synchronized(this), gets bit 0x1 when the included binding changes and
 * 0x2 from invalidateAll. executeBindings clears the flags, then runs the action bar's bindings.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewInvestBindingImpl extends FragmentWebviewInvestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits are set, so the binding counts as pending until the constructor's invalidateAll
     * sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds the named included layout, and that layout's binding goes into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_webview_js"},
            new int[] {2},
            new int[] {2131559025});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot, filling slots 3 to 8 after the root, the wrapper
        // and the include.
        sViewsWithIds.put(2131365292, 3);
        sViewsWithIds.put(2131363012, 4);
        sViewsWithIds.put(2131365002, 5);
        sViewsWithIds.put(2131363775, 6);
        sViewsWithIds.put(2131364142, 7);
        sViewsWithIds.put(2131362576, 8);
    }

    public FragmentWebviewInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves field 0 for the action bar binding, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talroren.lbf.databinding.LayoutActionbarWebviewJsBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes last because it touches actionBarBinding and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this binding.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.talroren.lbf.databinding.LayoutActionbarWebviewJsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.talroren.lbf.databinding.LayoutActionbarWebviewJsBinding Actionbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarBinding);
    }
}
