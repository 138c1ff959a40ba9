/*
 * Binds the stock list layout: a root RelativeLayout, a pull-to-refresh layout found by its layout
 * tag, and a LinearLayout, list view and empty view found by id, mapped into five slots and handed
 * to LbwPullListBaseBinding. setVariable accepts variable id ConstantsHolder.ONE and passes it to
 * setActivity. No data reaches any view, so the dirty flags are only set by invalidateAll and
 * cleared by executeBindings.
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

import com.talroren.lbw.activity.product.stock.LbwStockActivity;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbw.widget.layout.LbwLayoutEmpty;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

public class LbwStockListBinding extends LbwPullListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 2 to 4; slot 1 is left for the tagged refresh layout and slot 0 for
        // the root.
        sViewsWithIds.put(R.id.layoutView, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.lbw_view_empty, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public LbwStockListBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // 5 slots cover the root, the tagged refresh layout and the three ids.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LbwStockListBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the refresh layout from slot 1 comes
        // last.
        super(_bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LbwLayoutEmpty) bindings[4]
                , (LBWPullableListView) bindings[3]
                , (LBWPullToRefreshLayoutLbf) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 was found by its layout tag rather than an id, so its tag is cleared like the
        // root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit set here; it replaces the -1 start value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value must be an LbwStockActivity or the cast throws; other ids return false.
        if (ConstantsHolder.ONE == variableId) {
            setActivity((LbwStockActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LbwStockActivity activity) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
