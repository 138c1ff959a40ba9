/*
 * Binds a placement list screen with a header, pull-to-refresh layout, list view and empty view,
 * and has no data expressions. The constructor maps five views, passes four to
 * AbstractListWithHeaderBinding and keeps the root itself. setActivity stores nothing, so
 * executeBindings only clears the dirty flags.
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

import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbw.widget.layout.LbwLayoutEmpty;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class PlacementActivityBinding extends AbstractListWithHeaderBinding {

    // Views---------------------------------
    @NonNull
    private final RelativeLayout rootLayout;
    // End Views---------------------------------

    // includes-----------------------------------
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // End includes-----------------------------------

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by view id; slots 0 and 1 are found through their binding tags.
        sViewsWithIds.put(R.id.layoutView, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.lbw_view_empty, 4);
    }

    public PlacementActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ConstantsHolder.ONE is the only id that returns true.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwPlacementActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LbwPlacementActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        // No view reads a variable, so a rebind only resets the flags that hasPendingBindings
        // checks.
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
            // Sets bit 2 so hasPendingBindings reports true until the next executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private PlacementActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: slot 2 (id layoutView) is a LinearLayout, 4 the empty view, 3
        // the list view and 1 the refresh layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LbwLayoutEmpty) bindings[4], (LBWPullableListView) bindings[3], (LBWPullToRefreshLayoutLbf) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags used to find slots 0 and 1 are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
