/*
 * Concrete tab binding that maps five views but binds no data. setActivity ignores its argument,
 * so executeBindings only resets mDirtyFlags. The flags start at -1, are set to 2 by invalidateAll
 * and are what hasPendingBindings reports. The parent detail binding still calls setActivity,
 * invalidateAll and executeBindingsOn on it.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbw.widget.scrollview.LBWNoScrollListView;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class PlacementDetailTabBindingImpl extends PlacementDetailTabBinding {
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    // includes-----------------------------------
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // End includes-----------------------------------

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0, the root LinearLayout, is found by its binding
        // tag.
        sViewsWithIds.put(R.id.lbw_radio_group, 1);
        sViewsWithIds.put(R.id.lbw_radio_performance, 2);
        sViewsWithIds.put(R.id.lbw_radio_indicator, 3);
        sViewsWithIds.put(R.id.lbw_list, 4);
    }

    public PlacementDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ConstantsHolder.ONE == variableId) {
            // Only ConstantsHolder.ONE is accepted and handed to setActivity.
            setActivity((LbwPlacementDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable LbwPlacementDetailActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, ending the pending state set by invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private PlacementDetailTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes defaultRadio, 1 the radio group, 3 the indicator argument and 2
        // radioPerformance.
        super(bindingComponent, root, 0, (LBWNoScrollListView) bindings[4], (RadioGroup) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
