/*
 * View holder for one held-position row. It looks up its four text views and the detail layout
 * once in the constructor; the position-list adapter then fills them on each bind and attaches the
 * detail click handler to detailLayout.
 */
package com.talroren.lbf.activity.assets.hopebank.assetslist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.BaseRecycleAdapter;

/**
 * 持仓列表的Holder
 */
public class RecycleViewHolder extends BaseRecycleAdapter.ViewHolder {

    public TextView investAmountText;
    public TextView gainText;
    public TextView incomeText;
    public TextView productNameText;
    public LinearLayout detailLayout;

    /**
     * The row layout must contain all five ids; otherwise the matching field stays null and
     * binding fails when it calls setText or setOnClickListener on it.
     */
    public RecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        // 投资金额
        this.investAmountText = (TextView) itemView.findViewById(R.id.invest_amount_text);
        // 总收益
        this.gainText = (TextView) itemView.findViewById(R.id.gain_text);
        // 估算收益
        this.incomeText = (TextView) itemView.findViewById(R.id.income_text);
        // 产品名称
        this.productNameText = (TextView) itemView.findViewById(R.id.product_name_text);
        // 详情布局
        this.detailLayout = (LinearLayout) itemView.findViewById(R.id.detail_layout);
    }
}
