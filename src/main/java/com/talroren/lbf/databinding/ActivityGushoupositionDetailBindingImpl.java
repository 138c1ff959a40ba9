/*
 * Concrete binding for the position-detail layout. It maps six views into an array, hands them to
 * the abstract parent and keeps a dirty-flag word behind a lock. No expressions are bound, so
 * executeBindings only clears the flags, and setActivity stores the reference without marking
 * anything dirty or asking for a rebind.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.gushoupositiondetail.GushouPositonDetailActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public class ActivityGushoupositionDetailBindingImpl extends ActivityGushoupositionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids mapped to slots 2 to 5. Slot 0 is the root content layout and slot 1
        // is the refresh layout, the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362999, 2);
        sViewsWithIds.put(2131365601, 3);
        sViewsWithIds.put(2131365217, 4);
        sViewsWithIds.put(2131362014, 5);
    }

    public ActivityGushoupositionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array, covering slots 0 to 5 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGushoupositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewButtonRedSolid) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (PullToRefreshLayoutLbf) bindings[1]
            , (TextView) bindings[4]
            , (PullableListView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set here. The next executeBindings resets the word to 0,
                // after which hasPendingBindings returns false.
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
        // The activity variable of this layout uses id 2, while the fund-channel binding uses id
        // 1. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setActivity((GushouPositonDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable GushouPositonDetailActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
