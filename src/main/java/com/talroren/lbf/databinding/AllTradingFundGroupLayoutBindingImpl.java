/*
 * Attaches a binding object to the all-trading fund group layout without binding any data. It gets
 * the root, refresh layout, title and list views once and hands the last three to the superclass.
 * setActivity only stores the activity, and executeBindings only clears the dirty flags, so a
 * rebind changes nothing in the views.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AllTradingFundGroupLayoutBindingImpl extends AllTradingFundGroupLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Routes two views to slots 2 and 3, which the constructor casts to View and PullableListView.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(2131364095, 2);
        viewIds.put(2131365141, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AllTradingFundGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the refresh layout at 1, the title at 2 and the list at 3. A
        // view of another class at a slot makes its cast throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private AllTradingFundGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
            , (android.view.View) bindings[2]
            , (com.talroren.lbf.view.pullable.PullableListView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the refresh layout have their tags cleared; the views in slots 2 and
        // 3, routed through viewIds, keep theirs.
        this.awiRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setActivity((com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity Activity) {
        // No dirty bit is set and no rebind is requested, so changing the activity has no visible
        // effect.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all this pass does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
