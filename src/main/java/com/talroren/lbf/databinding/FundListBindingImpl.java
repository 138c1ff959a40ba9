/*
 * Gives typed access to a list screen's views for data binding. Only slots 2 to 4 are looked up by
 * id, while the root in slot 0 and the refresh layout in slot 1 are located by their tags, which
 * is why the constructor clears both tags. mDirtyFlags is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, and the activity variable, under id 1, is
 * accepted but not kept.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.fund.list.FundListActivity;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.LayoutFundTitle;

public class FundListBindingImpl extends ActivityFundListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 are missing from this table because those views are found by tag, not id.
        sViewsWithIds.put(2131297559, 2);
        sViewsWithIds.put(2131297561, 3);
        sViewsWithIds.put(2131297791, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the tagged refresh layout, and the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Slot 1 is passed last and stored by the superclass as
        // refreshLayout.
        super(bindingComponent, root, 0
            , (LayoutFundTitle) bindings[2]
            , (LayoutTextView4) bindings[3]
            , (PullableListView) bindings[4]
            , (PullToRefreshLayoutLbf) bindings[1]
            );
        // The root LinearLayout has no superclass field, so it is kept privately.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located slot 1, just as for the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x2 bit over the all-bits start value and requests the first pass.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity. Any other id returns false, and a mismatched type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((FundListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundListActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
