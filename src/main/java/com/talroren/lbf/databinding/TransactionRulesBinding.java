/*
 * Connects the transaction rules activity's layout to its binding class, with no data expressions
 * to evaluate. The constructor resolves 43 views in one mapBindings scan and passes them to the
 * superclass's fields. It then marks itself dirty so a first pass is scheduled. The activity
 * variable is accepted but not kept, so every binding pass only clears the dirty flags.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;

public class TransactionRulesBinding extends ActivityTransactionRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a layout view id to its index in the bindings array. The entries cover
     * indexes 1 to 42, and index 0 is not in the map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewDesc, 1);
        sViewsWithIds.put(2131298414, 2);
        sViewsWithIds.put(2131298412, 3);
        sViewsWithIds.put(2131296507, 4);
        sViewsWithIds.put(2131296502, 5);
        sViewsWithIds.put(2131296503, 6);
        sViewsWithIds.put(2131296504, 7);
        sViewsWithIds.put(2131296495, 8);
        sViewsWithIds.put(2131296496, 9);
        sViewsWithIds.put(2131296497, 10);
        sViewsWithIds.put(2131296498, 11);
        sViewsWithIds.put(2131296499, 12);
        sViewsWithIds.put(2131296462, 13);
        sViewsWithIds.put(2131296500, 14);
        sViewsWithIds.put(2131296501, 15);
        sViewsWithIds.put(2131296505, 16);
        sViewsWithIds.put(2131296490, 17);
        sViewsWithIds.put(2131296506, 18);
        sViewsWithIds.put(2131296493, 19);
        sViewsWithIds.put(2131296489, 20);
        sViewsWithIds.put(2131296494, 21);
        sViewsWithIds.put(2131298328, 22);
        sViewsWithIds.put(2131298329, 23);
        sViewsWithIds.put(2131298323, 24);
        sViewsWithIds.put(2131298324, 25);
        sViewsWithIds.put(2131298325, 26);
        sViewsWithIds.put(2131298315, 27);
        sViewsWithIds.put(2131298316, 28);
        sViewsWithIds.put(2131298317, 29);
        sViewsWithIds.put(2131298318, 30);
        sViewsWithIds.put(2131298319, 31);
        sViewsWithIds.put(2131298322, 32);
        sViewsWithIds.put(2131298320, 33);
        sViewsWithIds.put(2131298321, 34);
        sViewsWithIds.put(2131298326, 35);
        sViewsWithIds.put(2131298314, 36);
        sViewsWithIds.put(2131298327, 37);
        sViewsWithIds.put(R.id.tv_time_right, 38);
        sViewsWithIds.put(2131297764, 39);
        sViewsWithIds.put(2131296354, 40);
        sViewsWithIds.put(R.id.empty_img, 41);
        sViewsWithIds.put(R.id.empty_txt, 42);
    }

    /**
     * Starts at -1 so a pending pass is reported from construction on. It is read and written only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TransactionRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 43 must be at least one more than the highest index in sViewsWithIds, which is 42.
        // An added entry with a higher index requires raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, sIncludes, sViewsWithIds));
    }

    private TransactionRulesBinding(DataBindingComponent bindingComponent, View view,
                                    Object[] bindings) {
        // The views are passed in the order of the superclass's constructor parameters, which
        // differs from index order. A type in the layout that does not match the cast at its index
        // throws ClassCastException here. The 0 means no observable fields are registered.
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[40], (android.widget.TextView) bindings[13],
                (com.talroren.lbf.view.NoScrollListView) bindings[20], (com.talroren.lbf.view.NoScrollListView) bindings[17], (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[15], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[18], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[41],
                (android.widget.TextView) bindings[42], (com.talroren.lbf.view.NoScrollListView) bindings[39], (android.widget.LinearLayout) bindings[0],
                (com.talroren.lbf.view.NoScrollListView) bindings[36], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[29], (android.widget.RelativeLayout) bindings[30], (android.widget.RelativeLayout) bindings[31],
                (android.widget.RelativeLayout) bindings[33], (android.widget.RelativeLayout) bindings[34], (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[37], (android.widget.LinearLayout) bindings[22],
                (android.widget.LinearLayout) bindings[23], (android.support.design.widget.TabLayout) bindings[3], (android.widget.RelativeLayout) bindings[2],
                (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[1]);
        // Clears the tag on sectionLayout. setRootTag then stores this binding on the root view so
        // it can be looked up from that view.
        this.sectionLayout.setTag(null);
        setRootTag(view);
        // Sets the refresh bit and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag bit this class sets, since setActivity leaves no state behind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a binding pass has been requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the activity. Other ids return false, which tells the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty, so the activity is neither kept nor marks anything dirty, and no view
     * changes as a result.
     */
    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered fields, no observed change can reach this method.
        return false;
    }
}
