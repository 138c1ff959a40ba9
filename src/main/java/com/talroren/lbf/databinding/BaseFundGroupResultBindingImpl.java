package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding of base_fund_group_result (the portfolio trade result page's own layout): as FundGroupResultBinding, but the
 * views the page listens on carry the R.id names its click switch compares: the done button back_button, the event
 * banner iv_top, the fingerprint tip image_left and the floating event image commit_offer_button.
 */
public class BaseFundGroupResultBindingImpl extends BaseFundGroupResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sc, 8);
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.id_7f0902ac, 10);
        sViewsWithIds.put(R.id.image_left, 11);
        sViewsWithIds.put(R.id.id_7f090417, 12);
        sViewsWithIds.put(R.id.id_7f090426, 13);
        sViewsWithIds.put(R.id.id_7f090722, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.id_7f090723, 17);
        sViewsWithIds.put(R.id.back_button, 18);
        sViewsWithIds.put(R.id.commit_offer_button, 19);
    }

    private final TextView[] texts = new TextView[6];
    private long mDirtyFlags = -1;

    public BaseFundGroupResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BaseFundGroupResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ViewButtonRedSolid) bindings[18], (ImageView) bindings[19], (ImageView) bindings[1], (ImageView) bindings[10],
                (LinearLayout) bindings[9], (RelativeLayout) bindings[11], (LinearLayout) bindings[12], (RelativeLayout) bindings[13],
                (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[17], (ScrollView) bindings[8]);
        this.imageRight.setTag(null);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 2];
            texts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setActivity((FundGroupResultActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable FundGroupResultActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /** As FundGroupResultBinding: the icon from the page's iconRes, the six rows (text10, text11, text4 to text7) from its tranDetail. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FundGroupResultActivity activity = this.activity;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableInt iconRes = activity != null ? activity.iconRes : null;
            updateRegistration(0, iconRes);
            ImageLoadHelper.loadImage(this.imageRight, null, iconRes != null ? iconRes.get() : 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<GroupTranDetailVO> tranDetail = activity != null ? activity.tranDetail : null;
            updateRegistration(1, tranDetail);
            GroupTranDetailVO detail = tranDetail != null ? tranDetail.get() : null;
            String[] values = detail == null ? new String[6]
                    : new String[]{detail.getText10(), detail.getText11(), detail.getText4(), detail.getText5(), detail.getText6(), detail.getText7()};
            for (int i = 0; i < texts.length; i++) {
                TextViewBindingAdapter.setText(texts[i], values[i]);
            }
        }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }
}
