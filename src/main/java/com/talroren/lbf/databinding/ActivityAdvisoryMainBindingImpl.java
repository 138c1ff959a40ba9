/*
 * Binds a layout rooted in a LinearLayout with three id-marked children. The views are found once
 * through ViewDataBinding.mapBindings and passed up to PagerSlidingTabStripBinding, and no data
 * expressions follow. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.AdvisoryMainFragment;

public class ActivityAdvisoryMainBindingImpl extends PagerSlidingTabStripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.btnAdvisoryMenu, 2);
        sViewsWithIds.put(R.id.vpAdvisory, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAdvisoryMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAdvisoryMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked from slots by index, so each cast must match the class of the view
        // found in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.widget.PagerSlidingTabStrip) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted and other ids return false. A value of another type fails
        // the cast.
        if (3 == variableId) {
            setFragment((AdvisoryMainFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable AdvisoryMainFragment Fragment) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
