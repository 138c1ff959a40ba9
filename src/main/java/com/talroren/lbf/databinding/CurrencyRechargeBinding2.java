/*
 * Binds a recharge detail layout by looking up 39 views by id into a 40-slot array and passing
 * them, cast to their widget types, to the ViewModelBinding superclass. No included layouts are
 * registered and no observable fields are watched, so the only instance state here is mDirtyFlags.
 * The constructor sets it through invalidateAll, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view. setVariable accepts only variable id 3
 * and forwards it to setViewModel.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.activity.currency.recharge.detail.DetailFragment;

public class CurrencyRechargeBinding2 extends ViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; keys written as R.id
        // constants and as literal ints are matched the same way against each view's getId().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297562, 1);
        sViewsWithIds.put(2131297424, 2);
        sViewsWithIds.put(2131298877, 3);
        // Example: the view with id butRedeemT0 fills slot 4, which the constructor passes on as
        // an ImageView.
        sViewsWithIds.put(com.talroren.lbf.R.id.butRedeemT0, 4);
        sViewsWithIds.put(2131298878, 5);
        sViewsWithIds.put(2131298876, 6);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_yesterdayIncome, 7);
        sViewsWithIds.put(2131297754, 8);
        sViewsWithIds.put(com.talroren.lbf.R.id.radioW, 9);
        sViewsWithIds.put(com.talroren.lbf.R.id.line, 10);
        sViewsWithIds.put(2131297432, 11);
        sViewsWithIds.put(com.talroren.lbf.R.id.butRechargeHq, 12);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_val1, 13);
        sViewsWithIds.put(com.talroren.lbf.R.id.butRedeemHq, 14);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_val2, 15);
        sViewsWithIds.put(com.talroren.lbf.R.id.butMoreHq, 16);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_val3, 17);
        sViewsWithIds.put(2131297486, 18);
        sViewsWithIds.put(com.talroren.lbf.R.id.radioQ, 19);
        sViewsWithIds.put(2131296442, 20);
        sViewsWithIds.put(2131296588, 21);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_msg, 22);
        sViewsWithIds.put(com.umeng.umcrash.R.id.line1, 23);
        sViewsWithIds.put(2131297382, 24);
        sViewsWithIds.put(2131298714, 25);
        sViewsWithIds.put(2131298713, 26);
        sViewsWithIds.put(2131297533, 27);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_shouyi_left, 28);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_shouyiDesc, 29);
        sViewsWithIds.put(2131296960, 30);
        sViewsWithIds.put(com.talroren.lbf.R.id.buyAllTradingHq, 31);
        sViewsWithIds.put(2131299131, 32);
        sViewsWithIds.put(com.talroren.lbf.R.id.lineEyeBack, 33);
        sViewsWithIds.put(2131296958, 34);
        sViewsWithIds.put(2131297348, 35);
        sViewsWithIds.put(2131298703, 36);
        sViewsWithIds.put(2131298991, 37);
        sViewsWithIds.put(2131299130, 38);
        sViewsWithIds.put(2131298712, 39);
    }

    // bindings
    private long mDirtyFlags = -1L;
    public CurrencyRechargeBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 40 slots, slot 0 for the root-level
        // view and 1 to 39 for the ids above, so the count must stay one more than the highest
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private CurrencyRechargeBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; arguments follow the superclass
        // parameter order, not slot order, and each cast picks a slot, e.g. bindings[21] becomes a
        // CharPadHq.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19], (com.talroren.lbf.view.CharPadHq) bindings[21]
                , (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[35], (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[18], (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[27], (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[10], (android.view.View) bindings[23]
                , (android.view.View) bindings[8], (android.widget.LinearLayout) bindings[0]
                , (com.talroren.lbf.view.CorlTextView) bindings[9], (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3], (com.talroren.lbf.view.CorlTextView) bindings[5]
                , (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17]
                , (com.talroren.lbf.view.CorlTextView) bindings[7]
        );
        // Clears the tag mapBindings used to find this view, so it does not stay on the view.
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Replaces the -1L initializer with 2 and schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock invalidateAll uses; no view is updated from
            // bound data here.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction (flags 2) until the first executeBindings pass resets
            // them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only flag this class sets; requestRebind then queues executeBindings
            // rather than running it at once.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to react to, so every change is
        // reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the generated id of the bound variable
        if (3 == variableId) {
            setViewModel((DetailFragment
                    ) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailFragment ViewModel) {
    }
}
