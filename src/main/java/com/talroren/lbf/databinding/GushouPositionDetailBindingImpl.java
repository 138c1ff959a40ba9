/*
 * Concrete GushouPositionDetailBinding. It maps six views, uses the root LinearLayout as topLayout
 * and slot 1 as the refresh layout, and passes them to the parent. Variable id 3 accepts a
 * GushouPositonDetailActivity that is neither stored nor bound. A dirty-flag word tracks only
 * whether a rebind is pending: invalidateAll sets it to 2 and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.gushoupositiondetail.GushouPositonDetailActivity;

public class GushouPositionDetailBindingImpl extends GushouPositionDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GushouPositionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, slot 1 is found by its binding tag, and slots 2 to 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        // This binding accepts id 3 rather than 1. Any other id returns false.
        if (3 == variableId) {
            setActivity((GushouPositonDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes the activity without storing it or changing any view.
     */
    public void setActivity(@Nullable GushouPositonDetailActivity Activity){
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll(){
        synchronized(this) {
                // 2 is just a nonzero marker for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Nothing is observed (local field count 0), so changes are never handled.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutView goes to slot 2 as bottomLayout, view to slot 3 as listView, tv_redeemtips to
        // slot 4 as titleView, and confirmButton to slot 5.
        sViewsWithIds.put(R.id.layoutView, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tv_redeemtips, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }

    private GushouPositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.talroren.lbf.view.pullable.PullableListView) bindings[3]
            );
        // Only the root and slot 1 were found by binding tags, so only their tags are cleared.
        this.topLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves flags at 2 with a rebind queued.
        invalidateAll();
    }

}
