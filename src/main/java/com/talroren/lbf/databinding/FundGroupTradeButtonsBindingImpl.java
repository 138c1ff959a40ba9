package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

/**
 * Binding of fund_group_trade_buttons, the portfolio trade detail's buttons (as RedButtonsBindingImpl binds the fund trade
 * detail's): the revoke, buy-again and look-again buttons carry the R.id names FundGroupTransactionDetailActivity compares
 * (orderButton, rescueButton, tvFurtherDetails).
 */
public class FundGroupTradeButtonsBindingImpl extends LayoutButtonsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_7f0904b6, 1);
        sViewsWithIds.put(R.id.id_7f0904f1, 2);
        sViewsWithIds.put(R.id.orderButton, 3);
        sViewsWithIds.put(R.id.rescueButton, 4);
        sViewsWithIds.put(R.id.id_7f0900c8, 5);
        sViewsWithIds.put(R.id.tvFurtherDetails, 6);
    }

    private long mDirtyFlags = -1;

    public FundGroupTradeButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FundGroupTradeButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewButtonRedStroke) bindings[6], (ViewButtonRedSolid) bindings[3], (ViewButtonRedSolid) bindings[4],
                (ViewButtonRedSolid) bindings[5], (View) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[0]);
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
