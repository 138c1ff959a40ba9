/*
 * Maps a position-detail layout's views into QszgPositionDetailBinding and binds no values.
 * setVariable accepts a QszgPositionDetailActivity under id 3, setActivity keeps no reference, and
 * executeBindings only clears the dirty flags. The parent fields it fills are a
 * ViewButtonRedSolid, two LinearLayouts, a PullToRefreshLayoutLbf and a PullableListView.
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
import com.talroren.lbf.activity.assets.qszgpositiondetail.QszgPositionDetailActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public class QszgPositionDetailBinding2 extends QszgPositionDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 come from these ids. Slot 0 is the root, and slot 1 is refreshLayout, found by
     * its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.layoutView, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(2131297562, 4);
        sViewsWithIds.put(R.id.btnRight, 5);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public QszgPositionDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QszgPositionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0
                , (ViewButtonRedSolid) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (PullToRefreshLayoutLbf) bindings[1]
                , (PullableListView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // refreshLayout's tag is reset after mapping, like the root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable QszgPositionDetailActivity Activity) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false without a cast.
        if (3 == variableId) {
            setActivity((QszgPositionDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No views are written. Clearing the flags makes hasPendingBindings false until
        // invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, because executeBindings ignores which
            // bits are set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
}
