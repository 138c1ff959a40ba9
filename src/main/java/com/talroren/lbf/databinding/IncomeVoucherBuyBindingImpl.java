/*
 * Binds the voucher buy layout by mapping 31 views into slots and handing them to the superclass,
 * with no expressions to evaluate. The public constructor runs mapBindings with the static id
 * table. The private constructor casts each slot to the type the superclass constructor expects,
 * clears the tag on the root, records the binding on that root and calls invalidateAll. dirtyFlags
 * is the only state and is guarded by the instance lock: invalidateAll raises it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy.InComeVoucherBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * No root field is kept; slot 0 goes to the superclass as voucherLayout, and that is the tag
 * cleared.
 */
public class IncomeVoucherBuyBindingImpl extends IncomeVoucherBuyBinding {
    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, given some as raw numbers and some through R.id; values are slot indexes,
     * each used exactly once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits so a new binding reads as pending before invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // Slots 1 to 30 come from view ids; slot 0 is the tagged root.
        sViewsWithIds.put(2131298363, 1);
        sViewsWithIds.put(2131298642, 2);
        sViewsWithIds.put(2131298617, 3);
        sViewsWithIds.put(2131298210, 4);
        sViewsWithIds.put(R.id.tv_view_limits, 5);
        sViewsWithIds.put(R.id.bigIV, 6);
        sViewsWithIds.put(2131297205, 7);
        sViewsWithIds.put(2131298552, 8);
        sViewsWithIds.put(R.id.tv_xiane, 9);
        sViewsWithIds.put(2131298601, 10);
        sViewsWithIds.put(2131298619, 11);
        sViewsWithIds.put(2131298209, 12);
        sViewsWithIds.put(2131298986, 13);
        sViewsWithIds.put(2131296688, 14);
        sViewsWithIds.put(R.id.cancel_button, 15);
        sViewsWithIds.put(2131298032, 16);
        sViewsWithIds.put(R.id.yfee, 17);
        sViewsWithIds.put(2131298839, 18);
        sViewsWithIds.put(2131297978, 19);
        sViewsWithIds.put(R.id.buy_guarantee_view, 20);
        sViewsWithIds.put(R.id.yfamt, 21);
        sViewsWithIds.put(2131298821, 22);
        sViewsWithIds.put(2131297977, 23);
        sViewsWithIds.put(2131296711, 24);
        sViewsWithIds.put(2131297825, 25);
        sViewsWithIds.put(2131297203, 26);
        sViewsWithIds.put(2131298678, 27);
        sViewsWithIds.put(R.id.buy_button, 28);
        sViewsWithIds.put(2131298566, 29);
        sViewsWithIds.put(2131298003, 30);
    }

    public IncomeVoucherBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one past the highest slot, 30; a new view needs a map entry and a raised count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass arguments are not in slot order: the first view is slot 15 cast to
     * ViewButtonNobg, the second is slot 28 as ViewButtonRedSolid, and slot 0 comes ninth. Each
     * cast throws ClassCastException if the mapped view has another type.
     */
    private IncomeVoucherBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as a RelativeLayout, so the root view of the layout must be that type.
        super(bindingComponent, root, 0, (ViewButtonNobg) bindings[15], (ViewButtonRedSolid) bindings[28], (AdiEditText) bindings[14], (TextView) bindings[24], (TextView) bindings[20], (ImageView) bindings[26], (ImageView) bindings[7], (RelativeLayout) bindings[25], (RelativeLayout) bindings[0], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[30], (TextView) bindings[16], (RelativeLayout) bindings[6], (ImageView) bindings[12], (LinearLayout) bindings[4], (ScrollView) bindings[1], (TextView) bindings[27], (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (RelativeLayout) bindings[21], (RelativeLayout) bindings[17]);
        // voucherLayout is slot 0, the root, found by its tag.
        this.labelCoupon.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty once built; with no bound values the first pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only when the id is not recognised.
        boolean result = true;
        // Id 3 is the activity; it is accepted, not stored.
        if (3 == variableId) {
            // The object is cast before setActivity runs: null passes through, but an object of
            // another type throws ClassCastException.
            setActivity((InComeVoucherBuyActivity) variable);
        } else {
            // An unknown id returns false, telling the caller that the variable does not belong to
            // this layout.
            result = false;
        }
        return result;
    }

    /**
     * Empty body, so setting the activity never marks the binding dirty or requests a rebind.
     */
    @Override
    public void setActivity(@Nullable InComeVoucherBuyActivity activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll takes, so a 64-bit write from one
            // never interleaves with the other.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1, before the constructor's invalidateAll, and 2, after it, count as pending
            // until a pass runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only value ever raised; since hasPendingBindings tests for any nonzero
            // value, the choice of bit does not change its answer.
            this.dirtyFlags = 2;
        }
        // Called outside the lock, so requesting the rebind never holds this binding's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }
}
