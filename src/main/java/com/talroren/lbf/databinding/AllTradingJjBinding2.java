/*
 * Binds the layout for AllTradingJjActivity. The public constructor has mapBindings gather six
 * views, and the private one casts them into the superclass fields, clears two tags and requests a
 * first rebind. A dirty-flag long, guarded by the binding's lock, records a pending rebind. Only
 * variable id 4 is accepted, and it is routed to setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingfund.AllTradingJjActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class AllTradingJjBinding2 extends AllTradingJjBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2, and
     * executeBindings later replaces it with 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public AllTradingJjBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings finds
        // those views by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AllTradingJjBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 comes first,
        // then 1, 2, 4 and 5.
        super(bindingComponent, root, 0, (PullAndRefreshLayout)bindings[3], (PullToRefreshLayoutLbf)bindings[1], (View)bindings[2], (ListView)bindings[4], (PullableListView)bindings[5]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.pullLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setActivity(@Nullable AllTradingJjActivity activity) {

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Other ids return false, telling the caller that this binding did not take the variable.
        if (4 == variableId) {
            this.setActivity((AllTradingJjActivity)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // This static initializer runs at class load, before any constructor reads the map, even
        // though it sits last in the class.
        sViewsWithIds.put(2131298516, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.view1, 5);
    }
}
