/*
 * Binds a four-slot layout. The root LinearLayout (slot 0) and the PullToRefreshLayoutLbf (slot 1)
 * are found by their tags, and the View and PullableListView in slots 2 and 3 by view id. With no
 * observed fields and no expressions, the class only runs the dirty-flag cycle. Its variable, the
 * activity under id 4, is accepted and dropped.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.hopebank.tradinglist.TradingListHopeBankActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public class TradingListHopeBankBinding2 extends TradingListHopeBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entries here because mapBindings locates them by tag.
        sViewsWithIds.put(2131298516, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public TradingListHopeBankBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradingListHopeBankBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observed fields. Parameters follow slot order 1, 2, 3.
        super(bindingComponent, root, 0
            , (PullToRefreshLayoutLbf) bindings[1]
            , (View) bindings[2]
            , (PullableListView) bindings[3]
            );
        // Tags are cleared after lookup, both on the root held only here and on the inherited
        // refreshLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // land data bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts true because of the all-ones initial flags, and turns false once executeBindings
        // has run.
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
                // Only bit 1 (0x2L) is used; requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's only variable id is 4, and any other id returns false.
        if (4 == variableId) {
            setActivity((TradingListHopeBankActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TradingListHopeBankActivity Activity) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
