/*
 * Builds a web-view binding that contains one nested layout. sIncludes tells mapBindings that the
 * view in slot 1 holds an included action-bar layout whose binding goes in slot 2, and
 * sViewsWithIds places five more views in slots 3 to 7. The private constructor passes these views
 * to the superclass, which registers the action-bar binding as contained. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * the action-bar binding, so the pair rebinds, reports pending work and follows the lifecycle
 * together.
 */
package com.talroren.lbf.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWebviewCarefullyBindingImpl extends FragmentWebviewCarefullyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the slot count given to mapBindings. setIncludes takes the parent slot
        // 1, the include's layout name, its target slot 2 and its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"layout_actionbar_webview_js"}
            , new int[] {2}
            , new int[] {2131559025});
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are taken by the root, the include's parent and the included binding, so
        // ids start at 3.
        sViewsWithIds.put(2131365290, 3);
        sViewsWithIds.put(2131363012, 4);
        sViewsWithIds.put(2131365002, 5);
        sViewsWithIds.put(2131363775, 6);
        sViewsWithIds.put(2131364142, 7);
    }
    /**
     * Slot 0, the root RelativeLayout, is held here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout7;
    /**
     * Slot 1, the parent view of the include, is kept private and is not exposed by the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    private long dirtyFlags = -1L;

    public FragmentWebviewCarefullyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWebviewCarefullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 1 because local field 0 is the action-bar binding, which is the
        // id onFieldChange checks for.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                ,(com.talroren.lbf.databinding.LayoutActionbarWebviewJsBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                ,(com.github.lzyzsd.jsbridge.BridgeWebView) bindings[3]
        );
        this.rootLayout7 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 for this binding itself, while bit 0x1 is set only by
            // onActionBarChanged.
            dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both are rebound on the next pass.
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionBarChanged((com.talroren.lbf.databinding.LayoutActionbarWebviewJsBinding) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags alone and
     * returns false.
     */
    private boolean onActionBarChanged(LayoutActionbarWebviewJsBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After its own flags are cleared, the included binding's pending bindings are run.
        executeBindingsOn(actionBarBinding);
    }
}
