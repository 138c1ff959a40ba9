/*
 * Binds the buy-securities screen: mapBindings fills 29 slots, the root at slot 0 and slots 1 to
 * 28 from the id table, and the private constructor casts them into the superclass view fields.
 * One variable, a BuySecuritiesTraderActivity, can be passed through setVariable with id 2.
 * setActivity only stores it, and executeBindings never reads it. dirtyFlags, guarded by this
 * object's lock, is the state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.securitiestrader.buysecuritiestrader.BuySecuritiesTraderActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ActivityBuysecuritiesBindingImpl extends ActivityBuysecuritiesBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private  long  dirtyFlags = -1L;
    static {
        // Slot numbers here must match the casts in the private constructor; for example, slot 27
        // becomes the ViewButtonRedSolid and slot 13 the AdiEditText.
        sViewsWithIds.put(2131363946, 1);
        sViewsWithIds.put(2131364728, 2);
        sViewsWithIds.put(2131364725, 3);
        sViewsWithIds.put(2131364433, 4);
        sViewsWithIds.put(2131362854, 5);
        sViewsWithIds.put(2131362770, 6);
        sViewsWithIds.put(2131364276, 7);
        sViewsWithIds.put(2131365028, 8);
        sViewsWithIds.put(2131364165, 9);
        sViewsWithIds.put(2131364666, 10);
        sViewsWithIds.put(2131362505, 11);
        sViewsWithIds.put(2131364632, 12);
        sViewsWithIds.put(2131362249, 13);
        sViewsWithIds.put(2131361965, 14);
        sViewsWithIds.put(2131363624, 15);
        sViewsWithIds.put(2131365302, 16);
        sViewsWithIds.put(2131364492, 17);
        sViewsWithIds.put(2131364686, 18);
        sViewsWithIds.put(2131364656, 19);
        sViewsWithIds.put(2131364441, 20);
        sViewsWithIds.put(2131364687, 21);
        sViewsWithIds.put(2131364657, 22);
        sViewsWithIds.put(2131362975, 23);
        sViewsWithIds.put(2131363429, 24);
        sViewsWithIds.put(2131362759, 25);
        sViewsWithIds.put(2131364264, 26);
        sViewsWithIds.put(2131361956, 27);
        sViewsWithIds.put(2131364137, 28);
    }

    public ActivityBuysecuritiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 plus the 28 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivity(@Nullable BuySecuritiesTraderActivity activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind, so assigning it
        // schedules no binding pass.
        mActivity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from mActivity, so a pass only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 start value, means a pass is still due.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with 0x2; hasPendingBindings stays true until
            // executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(2, activity) stores the activity and returns true, while any other id
        // changes nothing and returns false. A value that is not a BuySecuritiesTraderActivity
        // fails the cast with a ClassCastException.
        if (2 == variableId) {
            setActivity((BuySecuritiesTraderActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityBuysecuritiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of sequence because they follow the superclass parameter order; slot 0,
        // the RelativeLayout root, is the eleventh view argument.
        super(bindingComponent, root, 0, (ViewButtonNobg) bindings[14], (ViewButtonRedSolid) bindings[27], (AdiEditText) bindings[13],
                (ImageView) bindings[11], (ImageView) bindings[6], (ImageView) bindings[25], (RelativeLayout) bindings[5],
                (LinearLayout) bindings[23], (RelativeLayout) bindings[24], (TextView) bindings[15], (RelativeLayout) bindings[0],
                (ScrollView) bindings[1], (TextView) bindings[26], (TextView) bindings[7], (TextView) bindings[28], (TextView) bindings[4],
                (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[19],
                (TextView) bindings[22], (TextView) bindings[10], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[8], (RelativeLayout) bindings[16]);
        // Clears the root tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields to react to.
        return false;
    }
}
