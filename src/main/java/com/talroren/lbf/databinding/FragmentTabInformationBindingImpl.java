/*
 * Builds the tab-information binding. mapBindings walks the inflated view tree into seven slots:
 * the root LinearLayout in 0, the pull-to-refresh layout in 1, and five id-keyed views in 2 to 6.
 * The private constructor casts them into the superclass fields. With no variables or observables,
 * dirtyFlags only tracks whether a pass is owed, and executeBindings just clears it.
 */
package com.talroren.lbf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;

public class FragmentTabInformationBindingImpl extends FragmentTabInformationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Indices start at 2 because slot 1, the refresh layout, has no id entry; mapBindings
        // locates it through its binding tag instead.
        sViewsWithIds.put(2131363778, 2);
        sViewsWithIds.put(2131362129, 3);
        sViewsWithIds.put(2131362709, 4);
        sViewsWithIds.put(2131363740, 5);
        sViewsWithIds.put(2131363733, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout0;

    private long dirtyFlags = -1L;

    public FragmentTabInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root, the tag-located refresh layout and the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTabInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Parameter position decides which slot lands in which field, so the ViewPager is taken
        // from slot 3 and the refresh layout from slot 1.
        super(bindingComponent, root, 0
                , (android.support.v4.view.ViewPager) bindings[3]
                , (com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
        );
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // Once the view has been mapped, its binding tag is no longer needed, so it is cleared
        // like the root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any nonzero value reads as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag and does nothing else, since no expressions are bound.
            this.dirtyFlags = 0;
        }
    }
}
