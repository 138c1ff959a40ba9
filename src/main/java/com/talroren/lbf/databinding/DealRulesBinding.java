/*
 * Binds the deal-rules screen layout, which has no data expressions. A static table maps 15 view
 * ids to array slots 1 to 15, mapBindings fills a 16-slot array from the inflated root, and the
 * private constructor passes each slot to the superclass with a cast. Outside construction, the
 * only state is one dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without updating any view.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DealRulesBinding extends FundGroupDealRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298414, 1);
        sViewsWithIds.put(2131298412, 2);
        sViewsWithIds.put(2131296507, 3);
        sViewsWithIds.put(2131298719, 4);
        sViewsWithIds.put(2131296502, 5);
        sViewsWithIds.put(2131296503, 6);
        sViewsWithIds.put(2131296504, 7);
        sViewsWithIds.put(2131296495, 8);
        sViewsWithIds.put(2131296496, 9);
        sViewsWithIds.put(2131296497, 10);
        sViewsWithIds.put(2131296498, 11);
        sViewsWithIds.put(2131296499, 12);
        sViewsWithIds.put(2131296462, 13);
        sViewsWithIds.put(2131298718, 14);
        sViewsWithIds.put(2131297308, 15);
    }

    /**
     * Set to -1 so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public DealRulesBinding(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The count 16 covers slots 0 to 15, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DealRulesBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. A cast to the wrong widget class
        // throws at construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (com.talroren.lbf.view.NoScrollListView) bindings[15]
                , (android.widget.LinearLayout) bindings[0]
                , (android.support.design.widget.TabLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                );
        this.contentLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is recognised. The cast rejects any other activity type, and any
        // other id yields false.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.fundgroups.fundgroupdealrules.FundGroupDealRulesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.fundgroups.fundgroupdealrules.FundGroupDealRulesActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole rebind, because no view depends on data.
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
            // Bit 0x2 is the only flag this binding sets. Assigning it replaces any earlier value,
            // including the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so this always returns false.
        return false;
    }

}
