/*
 * Binds a product search layout and observes its included no-data child. mapBindings fills 9
 * slots: the root, the refresh layout reached by tag, the included binding at slot 4, and six
 * id-mapped views. With a local field count of 1, the child is watched as local field 0. A change
 * notification from it sets dirtyFlags bit 0x1, and hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings each pass through to the child as well.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductFindBindingImpl extends ActivityProductFindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // included layout and view ids mapped to their binding indices
    static {
        // The include sits under the root at slot 0. The "view_nodata_img" layout becomes the
        // child binding in slot 4, and the 9 here matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"view_nodata_img"}
                , new int[]{4}
                , new int[]{2131559378});
        sViewsWithIds = new android.util.SparseIntArray();
        // Covers slots 2, 3 and 5 to 8. Slot 4 is the include and slot 1 is captured through its
        // tag, so neither is listed.
        sViewsWithIds.put(2131365246, 2);
        sViewsWithIds.put(2131365224, 3);
        sViewsWithIds.put(2131363383, 5);
        sViewsWithIds.put(2131362250, 6);
        sViewsWithIds.put(2131364316, 7);
        sViewsWithIds.put(2131363733, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityProductFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityProductFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which onFieldChange handles as
        // localFieldId 0 for the child binding.
        super(bindingComponent, view, 1
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[3]
                , (com.talroren.lbf.databinding.ViewNodataImgBinding) bindings[4]
                , (android.view.View) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The refresh layout was found by its tag, so the tag is cleared after capture.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the included child, so both rebind on the next
        // pass.
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either side has queued work. For example, with dirtyFlags at 0 but
        // the child still dirty, the result is true.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is the child binding. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onFieldChangenoDataBinding((ViewNodataImgBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangenoDataBinding(ViewNodataImgBinding ViewNodataImgBinding, int fieldId) {
        // fieldId 0 is the id used for a change to any property. For example, that notification
        // ORs 0x1 into dirtyFlags, taking it from 0 to 0x1, and returns true; any other fieldId
        // leaves the flags unchanged and returns false.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the child so both bindings respect the same lifecycle.
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After this binding's flags are cleared, the child's pending bindings run too, so one
        // pass settles both.
        executeBindingsOn(noDataBinding);
    }

}
