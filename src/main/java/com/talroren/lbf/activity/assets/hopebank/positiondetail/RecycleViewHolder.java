/*
 * View holder for one investment row that resolves its amount, days and interest-date text views
 * once, so binding only sets text.
 */
package com.talroren.lbf.activity.assets.hopebank.positiondetail;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.BaseRecycleAdapter;

/**
 * 投资列表的Holder
 */
public class RecycleViewHolder extends BaseRecycleAdapter.ViewHolder {

    public TextView amountText;
    public TextView daysText;
    public TextView interestDateText;

    /**
     * All three ids must exist in the inflated layout; otherwise the field stays null and setText
     * fails on bind.
     */
    public RecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        // 金额
        this.amountText = (TextView) itemView.findViewById(R.id.amount_text);
        // 天数
        this.daysText = (TextView) itemView.findViewById(R.id.days_text);
        // 起息日期
        this.interestDateText = (TextView) itemView.findViewById(R.id.interest_date_text);
    }
}
