/*
 * Binds the fixed-time-deposit detail layout into a NoScrollListBinding superclass. The public
 * constructor has mapBindings gather 21 slots: slot 0 is the root RelativeLayout and slots 1 to 20
 * come from the id table. The private constructor then passes slots 1 to 20 to the superclass in
 * that superclass's parameter order. No observable fields are registered, so the flags only track
 * whether a full refresh is pending. Variable id 3 is routed to setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class FixedTimeDepositDetailBinding extends NoScrollListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Begins as -1L, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long pendingFlags = -1L;

    static {
        // view id -> index in the bindings array
        sIncludes = null;sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 20 of the bindings array. Each slot number must match the
        // index that the private constructor reads for that view's type.
        sViewsWithIds.put(R.id.mFilterContentView, 1);sViewsWithIds.put(2131296937, 2);sViewsWithIds.put(2131298885, 3);
        sViewsWithIds.put(2131298884, 4);sViewsWithIds.put(2131296970, 5);sViewsWithIds.put(2131298690, 6);
        sViewsWithIds.put(2131298691, 7);sViewsWithIds.put(2131298688, 8);sViewsWithIds.put(2131298689, 9);
        sViewsWithIds.put(2131298669, 10);sViewsWithIds.put(2131297034, 11);sViewsWithIds.put(2131299010, 12);
        sViewsWithIds.put(R.id.tv_success_count, 13);sViewsWithIds.put(2131297858, 14);sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.view_list, 16);sViewsWithIds.put(2131297840, 17);sViewsWithIds.put(com.talroren.lbf.R.id.header_layout, 18);
        sViewsWithIds.put(com.talroren.lbf.R.id.subtitle_text, 19);sViewsWithIds.put(com.talroren.lbf.R.id.summary_text, 20);
    }

    public FixedTimeDepositDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids. A smaller count would leave higher slots
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. Returning false for any other id tells the caller that the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so the rebind just consumes the pending flags.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock that writers use, so a flag set on another thread is
            // seen here.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value 2 is the only flag this binding uses; it is assigned rather than OR-ed
                // in because a full refresh replaces any earlier state.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered (local field count 0), so no field change can require a rebind.
        return false;
    }

    private FixedTimeDepositDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass. For example, the three TextViews from
        // slots 18 to 20 come first and the NoScrollListView from slot 16 comes last. Swapping two
        // entries of different types fails the cast at construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[11], (LinearLayout) bindings[17], (LinearLayout) bindings[14], (PullAndRefreshLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[13], (NoScrollListView) bindings[16])
            ;
        // The root is slot 0. Clearing its tag and calling setRootTag links the root view to this
        // binding, and invalidateAll queues the first pass.
        this.rootLayout = (RelativeLayout) bindings[0];this.rootLayout.setTag(null);
        setRootTag(root);invalidateAll();
    }
    public void setActivity(@Nullable com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity activity) {
    }
}
