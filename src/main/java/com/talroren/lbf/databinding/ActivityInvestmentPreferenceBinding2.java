/*
 * Connects an investment-preference screen's view tree to ActivityInvestmentPreferenceBinding,
 * keeping the root RelativeLayout in its own field. mapBindings fills a 5-slot array from the
 * id-to-slot table, and the constructor hands slots 1 to 4 to the superclass. No data is bound:
 * invalidateAll sets the flags to 2, and executeBindings clears them.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.preference.investmentPreference.InvestmentPreferenceActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.chart.PreferenceView;

public class ActivityInvestmentPreferenceBinding2 extends ActivityInvestmentPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.sc is the ScrollView in slot 1, and confirm_button is the ViewButtonRedSolid in
        // slot 4. Slot 0 is the root, kept in rlRoot.
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(2131298029, 2);
        sViewsWithIds.put(2131296398, 3);
        sViewsWithIds.put(com.talroren.lbf.R.id.confirm_button, 4);
    }

    /**
     * -1 keeps the binding pending until invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    // views
    @NonNull
    private final RelativeLayout rlRoot;

    public ActivityInvestmentPreferenceBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityInvestmentPreferenceBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts list the slots in the superclass parameter order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ViewButtonRedSolid) bindings[4]
                , (PreferenceView) bindings[2]
                , (ScrollView) bindings[1]);
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root's marker tag before setRootTag attaches this binding to it.
        this.rlRoot.setTag(null);
        
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((InvestmentPreferenceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable InvestmentPreferenceActivity activity) {
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
