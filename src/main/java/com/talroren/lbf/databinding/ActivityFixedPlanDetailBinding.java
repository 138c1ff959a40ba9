/*
 * Wraps an already inflated activity_fixed_plan_detail root in typed references to its list,
 * no-data layout, bottom layout, and plan, redeem and date text views. This class has no inflate
 * helper, so the caller must inflate the layout and pass the root to the constructor. Each id is
 * then looked up once and kept.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;

/**
 * activity_fixed_plan_detail 的数据绑定：按 id 取视图
 */
public class ActivityFixedPlanDetailBinding extends ViewDataBinding {
    public final LinearLayout llBottom;
    public final LinearLayout llNodata;
    public final RecyclerView recycleView;
    public final TextView tvAccumulatedRedeemAccount;
    public final TextView tvAccumulatedRedeemShare;
    public final TextView tvBankDesc;
    public final TextView tvFixedEnd;
    public final TextView tvFixedPause;
    public final TextView tvFixedRedeemPoint;
    public final TextView tvFixedRestore;
    public final TextView tvFixedUpdate;
    public final TextView tvFundName;
    public final TextView tvNextRedeemDate;
    public final TextView tvPlanName;
    public final TextView tvPlanStatus;
    public final TextView tvRedeemCycle;
    public final TextView tvRedeemTimes;
    public final TextView tvShowDateTitle;

    /**
     * root must be a tree that contains these ids; any id not found leaves its field null. The
     * binding component may be null.
     */
    public ActivityFixedPlanDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.llBottom = root.findViewById(R.id.ll_bottom);
        this.llNodata = root.findViewById(R.id.ll_nodata);
        this.recycleView = root.findViewById(R.id.recycle_view);
        this.tvAccumulatedRedeemAccount = root.findViewById(R.id.tv_accumulated_redeem_account);
        this.tvAccumulatedRedeemShare = root.findViewById(R.id.tv_accumulated_redeem_share);
        this.tvBankDesc = root.findViewById(R.id.tv_bank_desc);
        this.tvFixedEnd = root.findViewById(R.id.tv_fixed_end);
        this.tvFixedPause = root.findViewById(R.id.tv_fixed_pause);
        this.tvFixedRedeemPoint = root.findViewById(R.id.tv_fixed_redeem_point);
        this.tvFixedRestore = root.findViewById(R.id.tv_fixed_restore);
        this.tvFixedUpdate = root.findViewById(R.id.tv_fixed_update);
        this.tvFundName = root.findViewById(R.id.tv_fund_name);
        this.tvNextRedeemDate = root.findViewById(R.id.tv_next_redeem_date);
        this.tvPlanName = root.findViewById(R.id.tv_plan_name);
        this.tvPlanStatus = root.findViewById(R.id.tv_plan_status);
        this.tvRedeemCycle = root.findViewById(R.id.tv_redeem_cycle);
        this.tvRedeemTimes = root.findViewById(R.id.tv_redeem_times);
        this.tvShowDateTitle = root.findViewById(R.id.tv_show_date_title);
        // Any plain tag the caller set on root before construction is dropped here.
        root.setTag(null);
        setRootTag(root);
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
