/*
 * Binds the fund material screen's views for MaterialActivityBindingBase. mapBindings fills 16
 * slots. Slots 2 to 15 come from the id table, slot 1 is the pull-to-refresh layout found by its
 * tag, and slot 0 is the root, which this class keeps itself. No values are bound, so the flag
 * cycle only tracks whether a scheduled pass is still due. setVariable takes only variable id 1,
 * the activity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.material.MaterialActivity;

public class MaterialActivityBinding extends MaterialActivityBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root, slot 0, is not passed to the superclass, so it is held here in order to clear its
     * tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 1 has no entry here. The view cast to PullToRefreshLayoutLbf is found by tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131298159, 2);
        sViewsWithIds.put(2131299002, 3);
        sViewsWithIds.put(2131298737, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(2131298769, 6);
        sViewsWithIds.put(R.id.tv_scale, 7);
        sViewsWithIds.put(2131298785, 8);
        sViewsWithIds.put(2131299045, 9);
        sViewsWithIds.put(2131299047, 10);
        sViewsWithIds.put(2131299046, 11);
        sViewsWithIds.put(2131299030, 12);
        sViewsWithIds.put(2131299031, 13);
        sViewsWithIds.put(R.id.tv_strategy, 14);
        sViewsWithIds.put(R.id.tv_strategy_nodata, 15);
    }

    public MaterialActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15, and 15 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MaterialActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slots are passed in superclass
        // parameter order, so each cast must match its slot's widget.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
                , (com.talroren.lbf.view.pullable.PullableScrollView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on refreshLayout, the view mapBindings located by tag, before setRootTag
        // attaches this binding to the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so a dirty mark made from another thread is not lost to the clear
                // in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 1 is the activity here, unlike id 3 in the other activity bindings. Any
            // other id returns false.
            if (1 == variableId) {
                setActivity((MaterialActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable MaterialActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
