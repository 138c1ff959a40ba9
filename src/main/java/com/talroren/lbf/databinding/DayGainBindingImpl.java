package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.daygain.DayGainActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

/**
 * Binding of activity_day_gain (the page's own layout): as DayGainBinding2, but the transfer-intro container carries
 * the R.id name (tvTransferIntroduce) that the page's click switch compares.
 */
public class DayGainBindingImpl extends DayGainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298414, 2);
        sViewsWithIds.put(2131298412, 3);
        sViewsWithIds.put(R.id.tvTransferIntroduce, 4);
        sViewsWithIds.put(2131299291, 5);
        sViewsWithIds.put(2131297007, 6);
        sViewsWithIds.put(2131298430, 7);
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(2131298432, 9);
        sViewsWithIds.put(2131298433, 10);
        sViewsWithIds.put(2131297791, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DayGainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DayGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[4], (PullableListView) bindings[11],
                (PullToRefreshLayoutLbf) bindings[1], (TabLayout) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setActivity((DayGainActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable DayGainActivity activity) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
