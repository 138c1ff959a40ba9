/*
 * Binds the buy-fund screen layout, which has no data expressions. A static id table tells the
 * platform's mapBindings which of the 33 array slots each view goes into. The private constructor
 * casts every slot to its widget type and passes it to the superclass, then marks the binding
 * dirty. After that, the only state is one dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports it.
 * The activity variable is accepted by id but is not stored.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;

public class BuyFundBindingImpl extends BuyFundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298363, 1);
        sViewsWithIds.put(2131298642, 2);
        sViewsWithIds.put(2131298617, 3);
        sViewsWithIds.put(2131298210, 4);
        sViewsWithIds.put(com.talroren.lbf.R.id.text_l, 5);
        sViewsWithIds.put(com.talroren.lbf.R.id.layout_d, 6);
        sViewsWithIds.put(2131297205, 7);
        sViewsWithIds.put(2131298552, 8);
        sViewsWithIds.put(R.id.tv_xiane, 9);
        sViewsWithIds.put(2131298601, 10);
        sViewsWithIds.put(2131298619, 11);
        sViewsWithIds.put(2131298209, 12);
        sViewsWithIds.put(2131298986, 13);
        sViewsWithIds.put(2131296688, 14);
        sViewsWithIds.put(com.talroren.lbf.R.id.cancel_button, 15);
        sViewsWithIds.put(2131298032, 16);
        sViewsWithIds.put(R.id.yfee, 17);
        sViewsWithIds.put(2131298839, 18);
        sViewsWithIds.put(2131297978, 19);
        sViewsWithIds.put(R.id.fundRate, 20);
        sViewsWithIds.put(R.id.yfamt, 21);
        sViewsWithIds.put(2131298821, 22);
        sViewsWithIds.put(2131297977, 23);
        sViewsWithIds.put(2131296711, 24);
        sViewsWithIds.put(com.talroren.lbf.R.id.tv_more_fund, 25);
        sViewsWithIds.put(2131299032, 26);
        sViewsWithIds.put(2131297825, 27);
        sViewsWithIds.put(2131297203, 28);
        sViewsWithIds.put(2131298678, 29);
        sViewsWithIds.put(com.talroren.lbf.R.id.confirm_button, 30);
        sViewsWithIds.put(2131298566, 31);
        sViewsWithIds.put(2131298003, 32);
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BuyFundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The count 33 must be one more than the highest slot in sViewsWithIds (32). With a
        // smaller count, mapBindings would have no room for the last mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private BuyFundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. If a slot index
        // names a view of another class, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonNobg) bindings[15]
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[30]
                , (com.talroren.lbf.view.AdiEditText) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[17]
                );
        // Clears the tag on layoutC before setRootTag attaches this binding to the root view.
        this.layoutC.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only id this binding accepts. Any other id returns false so the
        // caller knows nothing was set, and an object of the wrong type fails at the cast.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.fund.buyfund.BuyFundActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.fund.buyfund.BuyFundActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only marks the binding clean. It uses
        // the same lock as invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing it in also replaces the initial -1, leaving this
            // the single bit the binding ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable local fields, so no field change can reach this
        // method and none is handled.
        return false;
    }

}
