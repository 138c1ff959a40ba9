/*
 * Binds the fund list layout by mapping five views into slots and handing them to the superclass,
 * with no expressions to evaluate. The public constructor runs mapBindings over the root with the
 * static id table. The private constructor then casts the slots into the superclass fields, clears
 * the tags of the views found by tag and calls invalidateAll. mDirtyFlags is the only state,
 * always read and written under the instance lock: invalidateAll raises it and requests a rebind,
 * executeBindings zeroes it, and hasPendingBindings reports whether it is nonzero.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.fund.list.nb.FundListNBActivity;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.LayoutFundTitle;

/**
 * Concrete binding that only maps views; the activity variable is accepted but not used.
 */
public class FundListNbBindingImpl extends com.talroren.lbf.databinding.FundListNbBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; keys are view ids and values are slot indexes into the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All ones until the first pass so pending bindings are reported.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Three ids map to slots 2, 3 and 4: title, text view and list, in the cast order below.
        sViewsWithIds.put(2131297559, 2);
        sViewsWithIds.put(2131297561, 3);
        sViewsWithIds.put(2131297791, 4);
    }

    public FundListNbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, refresh layout at 1 and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.fund.list.nb.FundListNBActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private FundListNbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the refresh layout, is found by tag rather than by id, so its tag is cleared
        // right after.
        super(bindingComponent, root, 0, LayoutFundTitle.class.cast(bindings[2]), LayoutTextView4.class.cast(bindings[3]), PullableListView.class.cast(bindings[4]), PullToRefreshLayoutLbf.class.cast(bindings[1]));
        // Slot 0 is the layout root, and this cast requires that root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the views found by tag so they are not matched again.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Comes last, after every field is assigned, because it requests a rebind that runs
        // against those fields.
        invalidateAll();
    }
    /**
     * No observable fields are bound, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No expressions to bind, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 0x2 set by invalidateAll
            // read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit rather than all bits; hasPendingBindings only tests for nonzero,
            // so its answer is the same either way.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock and after the flag is raised, so the requested pass finds it
        // set.
        requestRebind();
    }

    /**
     * Empty body: the activity is neither stored nor triggers a rebind.
     */
    @Override
    public void setActivity(@Nullable FundListNBActivity activity) {
    }
}
