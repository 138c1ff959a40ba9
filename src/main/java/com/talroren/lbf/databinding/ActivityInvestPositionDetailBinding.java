/*
 * Binds the invest position detail layout by looking up eight views by id once in the constructor
 * and exposing them as public final fields. inflate builds the view tree and the binding together.
 * There are no expressions, variables or observed fields, so callers set every text, list adapter
 * and click handler through these fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * activity_invest_position_detail 的数据绑定：按 id 取视图
 */
public class ActivityInvestPositionDetailBinding extends ViewDataBinding {
    public final ImageView ivSctegtyDetail;
    public final RecyclerView lvFundList;
    public final TextView tvHoldDayOverBtn;
    public final TextView tvHoldPoslessDyMoney;
    public final TextView tvHoldPoslessRemainMoney;
    public final TextView tvHoldTotalMoney;
    /**
     * Declared as ViewSubmittButton, so the view at tv_settlement_btn must be one despite its tv_
     * id, or construction throws ClassCastException.
     */
    public final ViewSubmittButton tvSettlementBtn;
    public final TextView tvStctegtyName;

    public ActivityInvestPositionDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ids keep the exact spelling of the field names, including sctegty and stctegty, so
        // search for that spelling when tracing a view.
        this.ivSctegtyDetail = root.findViewById(R.id.iv_sctegty_detail);
        this.lvFundList = root.findViewById(R.id.lv_fund_list);
        this.tvHoldDayOverBtn = root.findViewById(R.id.tv_hold_day_over_btn);
        this.tvHoldPoslessDyMoney = root.findViewById(R.id.tv_hold_posless_dy_money);
        this.tvHoldPoslessRemainMoney = root.findViewById(R.id.tv_hold_posless_remain_money);
        this.tvHoldTotalMoney = root.findViewById(R.id.tv_hold_total_money);
        this.tvSettlementBtn = root.findViewById(R.id.tv_settlement_btn);
        this.tvStctegtyName = root.findViewById(R.id.tv_stctegty_name);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityInvestPositionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout parameters. The root is added by
        // hand only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_invest_position_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityInvestPositionDetailBinding(null, root);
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
