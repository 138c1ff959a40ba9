/*
 * Casts the views of an inflated layout into the fields of CurrencyBuyBinding, with no bound
 * expressions to compute. mapBindings fills a 34-slot array from the root using the static id
 * table, and the private constructor hands each slot to the superclass in that constructor's
 * parameter order. A single dirty-flag word tracks pending rebinds. The constructor's
 * invalidateAll sets it, executeBindings zeroes it, and setVariable accepts the activity under id
 * 3.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.currency.buy.CurrencyBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public class CurrencyBuyBinding2 extends CurrencyBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to a bindings slot from 1 to 33. The root view, found through
        // its tag, takes slot 0. Any slot left unfound stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297280, 1);
        sViewsWithIds.put(R.id.tv_view_limits, 2);
        sViewsWithIds.put(2131296512, 3);
        sViewsWithIds.put(2131297352, 4);
        sViewsWithIds.put(2131297344, 5);
        sViewsWithIds.put(2131297340, 6);
        sViewsWithIds.put(R.id.view_center, 7);
        sViewsWithIds.put(2131296345, 8);
        sViewsWithIds.put(2131296348, 9);
        sViewsWithIds.put(2131298426, 10);
        sViewsWithIds.put(2131297744, 11);
        sViewsWithIds.put(2131296596, 12);
        sViewsWithIds.put(R.id.couponLayout, 13);
        sViewsWithIds.put(2131298964, 14);
        sViewsWithIds.put(R.id.forgetPasswordText, 15);
        sViewsWithIds.put(2131297353, 16);
        sViewsWithIds.put(2131296492, 17);
        sViewsWithIds.put(2131298032, 18);
        sViewsWithIds.put(2131298045, 19);
        sViewsWithIds.put(2131298044, 20);
        sViewsWithIds.put(R.id.dateLayout, 21);
        sViewsWithIds.put(R.id.currencyLayout, 22);
        sViewsWithIds.put(2131298797, 23);
        sViewsWithIds.put(2131296958, 24);
        sViewsWithIds.put(2131297541, 25);
        sViewsWithIds.put(R.id.tv_left, 26);
        sViewsWithIds.put(2131297466, 27);
        sViewsWithIds.put(R.id.deductionTipIcon, 28);
        sViewsWithIds.put(R.id.tv_shifu, 29);
        sViewsWithIds.put(R.id.tv_shifuyuan, 30);
        sViewsWithIds.put(2131298525, 31);
        sViewsWithIds.put(R.id.bankLimitText, 32);
        sViewsWithIds.put(R.id.submitButton, 33);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CurrencyBuyBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root at index 0 plus the 33 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private CurrencyBuyBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is fixed by the superclass parameter list. For example, slot 8 is passed
        // first as an ImageView, and slot 0 becomes the LinearLayout root. The cast types must
        // match the views in the layout, or construction throws ClassCastException. The 0 says no
        // local fields are observed.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (TextView) bindings[9], (ViewSubmittButton) bindings[33], (AdiEditText) bindings[17],
                (TextView) bindings[3], (ImageView) bindings[12], (TextView) bindings[32], (ImageView) bindings[24], (ImageView) bindings[28],
                (TextView) bindings[1], (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4],
                (LinearLayout) bindings[16], (RelativeLayout) bindings[22], (RelativeLayout) bindings[21], (RelativeLayout) bindings[27],
                (RelativeLayout) bindings[13], (RelativeLayout) bindings[25], (TextView) bindings[11], (TextView) bindings[18],
                (TextView) bindings[20], (TextView) bindings[19], (LinearLayout) bindings[0], (TextView) bindings[10], (EditText) bindings[31],
                (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[29],
                (TextView) bindings[30], (TextView) bindings[2], (View) bindings[7]);
        // Drops the marker tag from the root layout once mapBindings has used it.
        this.layout8.setTag(null);
        // Registers this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first pass runs even with no variable
        // set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass just resets the flags. Before that reset,
            // hasPendingBindings stays true.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the "all" bit for this layout. It is set under the lock so it cannot interleave
            // with the reset in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change is ever claimed.
        return false;
    }

    @Override
    public void setActivity(@Nullable CurrencyBuyActivity activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 3 carries the activity
        if (3 == variableId) {
            // A non-activity value fails the cast with ClassCastException, and null is passed on
            // as is.
            setActivity((CurrencyBuyActivity) variable);
        } else {
            variableSet = false;
        }
        // Unknown ids return false, and nothing is stored.
        return variableSet;
    }
}
