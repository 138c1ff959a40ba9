package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.view.NoScrollListView;

/**
 * Binding of activity_traddetail (the trade detail page's layout): as TradDetailBinding2, but the activity's floating
 * image (topImage) and its banner (listLayout) carry the R.id names the page's click switch compares for them
 * (share_float_image_view, share_view).
 */
public class TradDetailBindingImpl extends TradDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"activity_traddetail_one", "activity_traddetail_two", "activity_traddetail_three"},
                new int[]{2, 3, 4},
                new int[]{R.layout.activity_traddetail_one, R.layout.activity_traddetail_two, R.layout.activity_traddetail_three});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_view, 5);
        sViewsWithIds.put(2131296940, 6);
        sViewsWithIds.put(2131297392, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(2131297887, 9);
        sViewsWithIds.put(R.id.share_float_image_view, 10);
    }

    private long mDirtyFlags = -1L;

    public TradDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TradDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ImageView) bindings[10], (ImageView) bindings[6], (LinearLayout) bindings[5],
                (RelativeLayout) bindings[7], (CorlTextBinding) bindings[2], (LayoutButtonsBinding) bindings[4],
                (FundDetailGridBinding) bindings[3], (View) bindings[8], (NoScrollListView) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable TradDetailActivity activity) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        headerInfo.invalidateAll();
        footerInfo.invalidateAll();
        chartInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerInfo.hasPendingBindings() || footerInfo.hasPendingBindings() || chartInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setActivity((TradDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerInfo);
        ViewDataBinding.executeBindingsOn(footerInfo);
        ViewDataBinding.executeBindingsOn(chartInfo);
    }
}
