package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * Binding of funddetail_actionbar, the fund detail page's title bar (the page's layout includes it as
 * includedTimer): its back and share views carry the ids FundDetailActivity's click handler compares
 * (large_left_layout, large_left_text, large_left; first_icon, first_right_icon, description_icon).
 */
public class FunddetailActionbarBindingImpl extends BaseImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.large_left_layout, 1);
        sViewsWithIds.put(R.id.large_left, 2);
        sViewsWithIds.put(R.id.large_left_text, 3);
        sViewsWithIds.put(R.id.first_icon, 4);
        sViewsWithIds.put(R.id.first_right_icon, 5);
        sViewsWithIds.put(R.id.description_icon, 6);
        sViewsWithIds.put(R.id.id_7f090024, 7);
        sViewsWithIds.put(R.id.id_7f0902ad, 8);
        sViewsWithIds.put(R.id.id_7f090a1f, 9);
        sViewsWithIds.put(R.id.id_7f090a20, 10);
        sViewsWithIds.put(R.id.id_7f090304, 11);
        sViewsWithIds.put(R.id.id_7f090305, 12);
    }

    private long dirtyFlags = -1L;

    public FunddetailActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FunddetailActionbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // back icon, favourite (none), solid bar, solid title, banner line, default line, share icon, back layout,
        // two title layouts (none), share layout, fund name, fund code, back text, share text, root
        super(bindingComponent, root, 0, (ImageView) bindings[2], null, (ImageView) bindings[7], (View) bindings[8],
                (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[6], (RelativeLayout) bindings[1],
                null, null, (RelativeLayout) bindings[4], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
