/*
 * Builds an EquityDetailBinding from the inflated coupon detail layout. A static table pairs view
 * ids with slots in a 12-element array, mapBindings fills that array from the view tree, and the
 * private constructor hands the slots to the superclass in its parameter order. Binding state is
 * one dirty-flag word, read and written under the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. No observable fields or variable-driven expressions are involved.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.equitydetail.EquityDetailActivity;

/**
 * Binding of layout_equity_detail for the coupon detail page: as EquityDetailBinding2, but the use
 * button carries the R.id name that the page's click handler compares.
 */
public class EquityDetailBindingImpl extends EquityDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Indices 1 to 11 are registered here,
     * and index 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings. Later, invalidateAll sets only the value 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Each index must stay unique and below the 12 passed to mapBindings, because the private
        // constructor reads the array by these exact numbers.
        sViewsWithIds.put(2131297562, 1);
        sViewsWithIds.put(R.id.btn_loading_error, 2);
        sViewsWithIds.put(2131296732, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(2131297513, 5);
        sViewsWithIds.put(2131299122, 6);
        sViewsWithIds.put(2131297439, 7);
        sViewsWithIds.put(2131298897, 8);
        sViewsWithIds.put(2131297552, 9);
        sViewsWithIds.put(R.id.tv_term_validity, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }

    public EquityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EquityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on which view sits at that index. For example, index 11 (btn_next) is
        // passed first as a TextView, and index 4 (layout_bottom) third as a RelativeLayout.
        // Renumbering the table without changing these indices hands the wrong view to a field or
        // throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[11], (TextView) bindings[3], (RelativeLayout) bindings[4],
                (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (RelativeLayout) bindings[1],
                (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted, and its value is cast to EquityDetailActivity. Any other
        // id returns false, telling the caller the variable was not consumed.
        if (3 == variableId) {
            setActivity((EquityDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable EquityDetailActivity activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values depend on variables, so running the bindings only marks the work as
            // done.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier flag bits are replaced by the single value
            // 2.
            dirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so
        // hasPendingBindings stays true until then.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 passed as localFieldCount there are no observed fields whose
        // changes could need a rebind.
        return false;
    }
}
