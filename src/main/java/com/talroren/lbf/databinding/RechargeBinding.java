/*
 * Concrete binding for a layout with forty view slots and no bound expressions.
 * ViewDataBinding.mapBindings fills slots 1 to 39 from the id map and slot 0 from its binding tag.
 * The private constructor casts every slot into the matching parameter of CurrencyRechargeBinding.
 * After the root is tagged with this binding, invalidateAll sets mDirtyFlags to 2 and requests a
 * rebind; executeBindings then only resets the flags. All access to the flags happens under
 * synchronized(this).
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.currency.recharge.lhb.RechargeDetailFragment;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.umeng.umcrash.R;

public class RechargeBinding extends CurrencyRechargeBinding {

    @Override
    public void setRechargeInfo(@Nullable RechargeDetailFragment rechargeInfo) {
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one fixed slot, and the slot, not the id, decides which constructor
        // parameter the view fills.
        sViewsWithIds.put(2131297436, 1);
        sViewsWithIds.put(2131297039, 2);
        sViewsWithIds.put(R.id.iv_banner_phat, 3);
        sViewsWithIds.put(2131297381, 4);
        sViewsWithIds.put(2131298794, 5);
        sViewsWithIds.put(R.id.tv_question, 6);
        sViewsWithIds.put(2131297394, 7);
        sViewsWithIds.put(2131297009, 8);
        sViewsWithIds.put(2131299119, 9);
        sViewsWithIds.put(2131299120, 10);
        sViewsWithIds.put(2131297027, 11);
        sViewsWithIds.put(R.id.tv_safe, 12);
        sViewsWithIds.put(R.id.tv_safe_value, 13);
        sViewsWithIds.put(2131297033, 14);
        sViewsWithIds.put(R.id.tv_stable, 15);
        sViewsWithIds.put(R.id.tv_stable_value, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.tv_rose, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(2131298055, 20);
        sViewsWithIds.put(2131298057, 21);
        sViewsWithIds.put(2131297501, 22);
        sViewsWithIds.put(2131298758, 23);
        sViewsWithIds.put(2131298853, 24);
        sViewsWithIds.put(2131297502, 25);
        sViewsWithIds.put(2131298757, 26);
        sViewsWithIds.put(2131298056, 27);
        sViewsWithIds.put(2131297500, 28);
        sViewsWithIds.put(2131298048, 29);
        sViewsWithIds.put(2131298050, 30);
        sViewsWithIds.put(2131297498, 31);
        sViewsWithIds.put(2131298687, 32);
        sViewsWithIds.put(2131298051, 33);
        sViewsWithIds.put(2131297499, 34);
        sViewsWithIds.put(2131298049, 35);
        sViewsWithIds.put(2131299079, 36);
        sViewsWithIds.put(2131299080, 37);
        sViewsWithIds.put(R.id.cardNumberText, 38);
        sViewsWithIds.put(R.id.confirmButton, 39);
    }

    private long mDirtyFlags = -1L;

    public RechargeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest mapped slot, 39, which leaves slot 0 for the tagged
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private RechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or a ClassCastException is thrown
        // here. For example, slot 39 (R.id.confirmButton) must be a ViewButtonRedSolid, and slots
        // 24 and 37 must be CorlTextViews.
        super(bindingComponent, root, 0, (ViewButtonRedSolid) bindings[39], (ImageView) bindings[3],
                (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[2],
                (LinearLayout) bindings[4], (LinearLayout) bindings[7], (RelativeLayout) bindings[1],
                (LinearLayout) bindings[31], (LinearLayout) bindings[34], (LinearLayout) bindings[28],
                (LinearLayout) bindings[22], (LinearLayout) bindings[25], (View) bindings[17], (View) bindings[19],
                (TextView) bindings[29], (TextView) bindings[35], (TextView) bindings[30], (TextView) bindings[33],
                (TextView) bindings[20], (TextView) bindings[27], (TextView) bindings[21], (LinearLayout) bindings[0],
                (TextView) bindings[32], (TextView) bindings[26], (TextView) bindings[23], (TextView) bindings[5],
                (CorlTextView) bindings[24], (TextView) bindings[6], (TextView) bindings[38], (TextView) bindings[36],
                (CorlTextView) bindings[37], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[18],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[16]);
        // Clears the binding tag on the parent's detailLayout view now that mapping is done.
        this.detailLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces the initial -1, leaving one pending bit for the first rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has run, because invalidateAll
            // leaves the flags at 2 and nothing else here sets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is passed to setRechargeInfo; other ids return false so the caller knows
        // they were not taken.
        if (3 == variableId) {
            setRechargeInfo((RechargeDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on variables here, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
