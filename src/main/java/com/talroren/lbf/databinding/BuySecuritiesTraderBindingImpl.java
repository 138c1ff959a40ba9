/*
 * Gives typed access to a form layout's 29 views for data binding. The static id table and
 * mapBindings fill a 29-slot array, and the private constructor casts the slots into superclass
 * fields, including the root as rootLayout. Binding state is only mDirtyFlags, which is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings. No expression is
 * evaluated, and the activity variable is accepted but not kept.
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
import com.talroren.lbf.activity.securitiestrader.buysecuritiestrader.BuySecuritiesTraderActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class BuySecuritiesTraderBindingImpl extends BuySecuritiesTraderBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 28; slot 0 is the root RelativeLayout, giving the 29 slots
        // requested in the public constructor.
        sViewsWithIds.put(2131298363, 1);
        sViewsWithIds.put(2131299079, 2);
        sViewsWithIds.put(2131299076, 3);
        sViewsWithIds.put(2131298815, 4);
        sViewsWithIds.put(2131297341, 5);
        sViewsWithIds.put(2131297212, 6);
        sViewsWithIds.put(2131298690, 7);
        sViewsWithIds.put(R.id.tv_xiane, 8);
        sViewsWithIds.put(R.id.tv_limt_all, 9);
        sViewsWithIds.put(2131299013, 10);
        sViewsWithIds.put(2131296957, 11);
        sViewsWithIds.put(2131298986, 12);
        sViewsWithIds.put(2131296695, 13);
        sViewsWithIds.put(R.id.tv_amount_all, 14);
        sViewsWithIds.put(2131298032, 15);
        sViewsWithIds.put(R.id.yfee, 16);
        sViewsWithIds.put(2131298839, 17);
        sViewsWithIds.put(2131299040, 18);
        sViewsWithIds.put(2131299007, 19);
        sViewsWithIds.put(2131298821, 20);
        sViewsWithIds.put(2131299041, 21);
        sViewsWithIds.put(2131299008, 22);
        sViewsWithIds.put(R.id.linear_agree, 23);
        sViewsWithIds.put(2131297825, 24);
        sViewsWithIds.put(2131297203, 25);
        sViewsWithIds.put(2131298678, 26);
        sViewsWithIds.put(R.id.btn_buy, 27);
        sViewsWithIds.put(2131298566, 28);
    }

    public BuySecuritiesTraderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 29 views indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BuySecuritiesTraderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The order follows the superclass parameters, not the slots:
        // slot 14 (R.id.tv_amount_all) comes first as a ViewButtonNobg and slot 27 (R.id.btn_buy)
        // second as a ViewButtonRedSolid. If the layout's view type differs from the cast, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (ViewButtonNobg) bindings[14]
            , (ViewButtonRedSolid) bindings[27]
            , (AdiEditText) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[7]
            , (TextView) bindings[28]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[16]
            );
        // The root reaches the superclass as a field rather than a private mboundView0, so its tag
        // is cleared through rootLayout.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        // Overwrites the all-bits initial value with the single 0x2 bit and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken on every access to mDirtyFlags, so this write is ordered against the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the activity. Every other id returns false, and an object that is not this
        // activity type throws ClassCastException.
        if (3 == variableId) {
            setActivity((BuySecuritiesTraderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is dropped, so nothing on screen depends on it.
     */
    @Override
    public void setActivity(@Nullable BuySecuritiesTraderActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the pass only resets the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
