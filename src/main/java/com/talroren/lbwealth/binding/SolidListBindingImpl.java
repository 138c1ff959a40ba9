/*
 * Finds the views of a refreshable list screen and passes them to SolidListBinding, keeping the
 * root layout for itself. mapBindings fills five slots, with the root at slot 0. The binding cycle
 * has no expressions: invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * clears the flag, and setVariable accepts only the ConstantsHolder.ONE variable id.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbw.widget.layout.LbwLayoutEmpty;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class SolidListBindingImpl extends SolidListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id, at slots 2 to 4. Slot 1, the refresh layout, is not listed
        // here and has its tag cleared after mapping, and slot 0 is the root, giving the 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.layoutView, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.lbw_view_empty, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // bit set of pending binding changes
    private long dirtyFlags = -1L;

    public SolidListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SolidListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base parameter order layoutView, emptyView, listView, refreshLayout, so
        // slot 4 comes before slot 3. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LbwLayoutEmpty) bindings[4]
            , (LBWPullableListView) bindings[3]
            , (LBWPullToRefreshLayoutLbf) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setActivity(@Nullable LbwSolidActivity Activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than ConstantsHolder.ONE returns false, signalling that this layout has no
        // such variable.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwSolidActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x2 and then schedules a rebind, which only
                // clears them again in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
