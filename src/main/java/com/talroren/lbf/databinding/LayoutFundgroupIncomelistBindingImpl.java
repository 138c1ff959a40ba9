/*
 * Binds the income-list screen, whose root is a PullAndRefreshLayout holding a RecyclerView and a
 * set of text and image views. One mapBindings pass fills a 10-slot array: the root is in slot 0
 * and nine id-mapped views are in slots 1 to 9. All ten go to the base class, so the root is held
 * there as refreshLayout. A FundGroupIncomeListActivity is the only variable it accepts, under id
 * 2. A binding pass only clears the dirty flags.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist.FundGroupIncomeListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class LayoutFundgroupIncomelistBindingImpl extends LayoutFundgroupIncomelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Ids map to slots 1 to 9, and slot 0 is left for the root, giving the 10 passed to
        // mapBindings.
        sViewsWithIds.put(2131364890, 1);
        sViewsWithIds.put(2131364889, 2);
        sViewsWithIds.put(2131364895, 3);
        sViewsWithIds.put(2131364622, 4);
        sViewsWithIds.put(2131364623, 5);
        sViewsWithIds.put(2131363981, 6);
        sViewsWithIds.put(2131363092, 7);
        sViewsWithIds.put(2131362303, 8);
        sViewsWithIds.put(2131362304, 9);
    }

    public LayoutFundgroupIncomelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is walked once here, before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFundgroupIncomelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order; for example, slot 8 is passed first as an
        // ImageView, and slot 0 is passed fourth as the PullAndRefreshLayout root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (PullAndRefreshLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // refreshLayout is the root (slot 0), found through its tag, so that tag is cleared once
        // it is held.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero or nonzero is ever checked; 0x2 marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; any other id returns false.
        if (2 == variableId) {
            setIncomeListActivity((FundGroupIncomeListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeListActivity(@Nullable FundGroupIncomeListActivity IncomeListActivity) {
        // Stores the activity only; no flag is set and no rebind is requested.
        this.mIncomeListActivity = IncomeListActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, so hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at start, so a rebind counts as pending from initialisation on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
