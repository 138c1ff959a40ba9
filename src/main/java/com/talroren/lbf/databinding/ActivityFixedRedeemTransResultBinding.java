/*
 * Typed view holder for activity_fixed_redeem_trans_result. It covers an OK text, a back icon, two
 * layouts, and text views for the fund, share, time, redeem, pay and end types, and the next and
 * effect dates. inflate and the constructor produce the whole object in one step. The screen then
 * sets text and visibility through the fields, because no data is bound here.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * activity_fixed_redeem_trans_result 的数据绑定：按 id 取视图
 */
public class ActivityFixedRedeemTransResultBinding extends ViewDataBinding {
    /**
     * btnOk is declared as a TextView, so only TextView methods are available on it without a
     * cast, whatever subclass the layout uses.
     */
    public final TextView btnOk;
    public final ImageView imgBackIcon;
    public final LinearLayout llEffectDate;
    public final LinearLayout llShowBuy;
    public final TextView tvFixedEffectDate;
    public final TextView tvFixedEndType;
    public final TextView tvFixedNextDate;
    public final TextView tvFixedPayType;
    public final TextView tvFixedRedeemType;
    public final TextView tvFixedShare;
    public final TextView tvFixedTime;
    public final TextView tvFundName;

    public ActivityFixedRedeemTransResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnOk = root.findViewById(R.id.btn_ok);
        this.imgBackIcon = root.findViewById(R.id.img_back_icon);
        this.llEffectDate = root.findViewById(R.id.ll_effect_date);
        this.llShowBuy = root.findViewById(R.id.ll_show_buy);
        this.tvFixedEffectDate = root.findViewById(R.id.tv_fixed_effect_date);
        this.tvFixedEndType = root.findViewById(R.id.tv_fixed_end_type);
        this.tvFixedNextDate = root.findViewById(R.id.tv_fixed_next_date);
        this.tvFixedPayType = root.findViewById(R.id.tv_fixed_pay_type);
        this.tvFixedRedeemType = root.findViewById(R.id.tv_fixed_redeem_type);
        this.tvFixedShare = root.findViewById(R.id.tv_fixed_share);
        this.tvFixedTime = root.findViewById(R.id.tv_fixed_time);
        this.tvFundName = root.findViewById(R.id.tv_fund_name);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityFixedRedeemTransResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // For example, inflate(inflater, container, true) returns a binding whose root is already
        // a child of container. With false, the caller must add getRoot() itself.
        View root = inflater.inflate(R.layout.activity_fixed_redeem_trans_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFixedRedeemTransResultBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
