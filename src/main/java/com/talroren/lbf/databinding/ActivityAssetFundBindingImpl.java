/*
 * Binds an asset-fund screen layout of 24 views: the root linear layout in slot 0 plus 23 views
 * that mapBindings locates through viewsWithIds and passes to the base class. No variables or
 * observables are bound, so executeBindings writes nothing. The flag set by invalidateAll and
 * cleared by executeBindings serves only hasPendingBindings.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.CorlTextView;

public class ActivityAssetFundBindingImpl extends ActivityAssetFundBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(2131363016, 1);
        viewsWithIds.put(2131362569, 2);
        viewsWithIds.put(2131364961, 3);
        viewsWithIds.put(2131364634, 4);
        viewsWithIds.put(2131363721, 5);
        viewsWithIds.put(2131364388, 6);
        viewsWithIds.put(2131363817, 7);
        viewsWithIds.put(2131364387, 8);
        viewsWithIds.put(2131364418, 9);
        viewsWithIds.put(2131364365, 10);
        viewsWithIds.put(2131364361, 11);
        viewsWithIds.put(2131362313, 12);
        viewsWithIds.put(2131363358, 13);
        viewsWithIds.put(2131363259, 14);
        viewsWithIds.put(2131364715, 15);
        viewsWithIds.put(2131362566, 16);
        viewsWithIds.put(2131363790, 17);
        viewsWithIds.put(2131362596, 18);
        viewsWithIds.put(2131363344, 19);
        viewsWithIds.put(2131365263, 20);
        viewsWithIds.put(2131362211, 21);
        viewsWithIds.put(2131362212, 22);
        viewsWithIds.put(2131363719, 23);
    }

    public ActivityAssetFundBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 24 equals the root plus the 23 keyed views; adding a view needs both a new key and a
        // larger count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, includedLayouts, viewsWithIds));
    }

    private ActivityAssetFundBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Views go in the base constructor's parameter order, not slot order: the first argument
        // comes from slot 21 and the last from slot 20. Each cast must match the type of the view
        // found in that slot, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) objArr[21], (TextView) objArr[22], (FrameLayout) objArr[12], (ImageView) objArr[16], (ImageView) objArr[2], (ImageView) objArr[18], (LinearLayout) objArr[1], (LinearLayout) objArr[14], (LinearLayout) objArr[19], (LinearLayout) objArr[13], (RecyclerView) objArr[5], (RecyclerView) objArr[23], (RelativeLayout) objArr[17], (RelativeLayout) objArr[7], (CorlTextView) objArr[11], (CorlTextView) objArr[10], (CorlTextView) objArr[8], (TextView) objArr[6], (TextView) objArr[9], (TextView) objArr[4], (TextView) objArr[15], (TextView) objArr[3], (View) objArr[20]);
        // -1 marks every bit until invalidateAll below overwrites it with bit 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the root's binding tag once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used, so any non-zero value means a pass is pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so a field change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled and keeps nothing, since no variable feeds any
        // view.
        return true;
    }
}
