/*
 * Gives the activity_distribution_fund_position screen typed references to its header layout, fund
 * list, and profit and holding text views. inflate builds the tree and the constructor resolves
 * every id once; the screen then reads the fields. Nothing is bound from data, so the overrides
 * only report that there is no work.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;

/**
 * activity_distribution_fund_position 的数据绑定：按 id 取视图
 */
public class ActivityDistributionFundPositionBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final RecyclerView recycleViewFund;
    public final TextView tvDayProfit;
    public final TextView tvDayProfitTitle;
    public final TextView tvHoldAmount;
    public final TextView tvHoldProfit;
    public final TextView tvTotalProfit;

    /**
     * Does only id lookups, one tree search per field; the references stay tied to this root for
     * the binding's lifetime.
     */
    public ActivityDistributionFundPositionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.recycleViewFund = root.findViewById(R.id.recycle_view_fund);
        this.tvDayProfit = root.findViewById(R.id.tv_day_profit);
        this.tvDayProfitTitle = root.findViewById(R.id.tv_day_profit_title);
        this.tvHoldAmount = root.findViewById(R.id.tv_hold_amount);
        this.tvHoldProfit = root.findViewById(R.id.tv_hold_profit);
        this.tvTotalProfit = root.findViewById(R.id.tv_total_profit);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityDistributionFundPositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView below keeps inflate from returning parent in place of
        // the new root, which the constructor needs.
        View root = inflater.inflate(R.layout.activity_distribution_fund_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityDistributionFundPositionBinding(null, root);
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
