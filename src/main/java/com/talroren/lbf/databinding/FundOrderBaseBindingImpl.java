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
import com.talroren.lbf.activity.fundgroups.buy.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding of fund_order_base (the portfolio buy confirmation's own layout): as ConFirmBuyBinding of the fund
 * confirmation, but the voucher row carries the R.id name the portfolio page compares in its click switch.
 */
public class FundOrderBaseBindingImpl extends FundOrderBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298272, 1);
        sViewsWithIds.put(2131298642, 2);
        sViewsWithIds.put(2131298617, 3);
        sViewsWithIds.put(2131298210, 4);
        sViewsWithIds.put(2131297205, 5);
        sViewsWithIds.put(2131298550, 6);
        sViewsWithIds.put(2131298651, 7);
        sViewsWithIds.put(2131298208, 8);
        sViewsWithIds.put(2131298626, 9);
        sViewsWithIds.put(2131298202, 10);
        sViewsWithIds.put(2131298558, 11);
        sViewsWithIds.put(2131297745, 12);
        sViewsWithIds.put(2131298336, 13);
        sViewsWithIds.put(R.id.voucherLayout, 14);
        sViewsWithIds.put(2131298797, 15);
        sViewsWithIds.put(2131296958, 16);
        sViewsWithIds.put(2131298936, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
        sViewsWithIds.put(2131296991, 19);
        sViewsWithIds.put(2131299195, 20);
        sViewsWithIds.put(R.id.confirmButton, 21);
    }

    private long mDirtyFlags = -1;

    public FundOrderBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FundOrderBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewButtonRedSolid) bindings[21], (ImageView) bindings[16], (ImageView) bindings[19],
                (ImageView) bindings[5], (RelativeLayout) bindings[14], (RelativeLayout) bindings[18], (View) bindings[12],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[0], (RelativeLayout) bindings[8], (RelativeLayout) bindings[4],
                (ScrollView) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[7]);
        this.amountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setActivity((ConFirmBuyActivity) variable);
            return true;
        }
        return false;
    }

    /** No expression of the layout reads the activity. */
    public void setActivity(@Nullable ConFirmBuyActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
