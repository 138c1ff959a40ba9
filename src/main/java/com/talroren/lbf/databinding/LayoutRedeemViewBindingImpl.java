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
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * Binding of the redeem target block that the fund and broker redeem pages include (root tag
 * layout/layout_redeem_view_0): as LayoutDetailBindingImpl, but the today and to-card buttons and the agreement
 * toggle carry the R.id names the pages compare in their click switches: RedeemFundActivity's (layout_redeem_view)
 * and RedeemQszgActivity's (layout_redeem_qszg_view), each id in the slot of the view its case was written for.
 */
public class LayoutRedeemViewBindingImpl extends ContentLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_bespeak, 1);
        sViewsWithIds.put(R.id.btn_clear_preset, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.today_button, 3);
        sViewsWithIds.put(R.id.btn_update_card_state, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.text1_layout_2, 7);
        sViewsWithIds.put(R.id.text4, 8);
        sViewsWithIds.put(R.id.text5, 9);
        sViewsWithIds.put(R.id.text6, 10);
        sViewsWithIds.put(R.id.text1_layout_3, 11);
        sViewsWithIds.put(R.id.text7, 12);
        sViewsWithIds.put(R.id.btn_toggle, 13);
        sViewsWithIds.put(R.id.btn_yes, 13);
        sViewsWithIds.put(R.id.text9, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.afterPic, 16);
        sViewsWithIds.put(R.id.text_message, 17);
    }

    private long mDirtyFlags = -1L;

    public LayoutRedeemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutRedeemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[13], (ImageView) bindings[16],
                (RelativeLayout) bindings[14], (LinearLayout) bindings[3], (LinearLayout) bindings[1],
                (LinearLayout) bindings[0], (RelativeLayout) bindings[2], (RelativeLayout) bindings[9],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[17],
                (View) bindings[15]);
        this.bottomRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
