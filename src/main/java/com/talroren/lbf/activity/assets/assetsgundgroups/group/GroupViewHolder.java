/*
 * Holds the views of one portfolio row so GroupAdapter can fill them on each bind without
 * searching the layout again. The fields are package-private, so the adapter in the same package
 * writes to them directly.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

/**
 * @function: 组合列表的ViewHolder
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    //组合名称
    TextView portfolioName;
    //持有金额
    TextView marketValue;
    //日收益标签
    TextView incomeDayLabel;
    //日收益
    CorlTextView dayGain;
    //持仓收益率
    CorlTextView currentGain;
    //跳转详情的布局
    LinearLayout detailLayout;
    //日收益是否更新完毕
    TextView updateDesc;

    /**
     * Each lookup runs once per holder; the ids must exist in item_fund_current_group, the layout
     * GroupAdapter inflates, or the fields stay null.
     */
    public GroupViewHolder(View itemView) {
        super(itemView);
        portfolioName = (TextView) itemView.findViewById(R.id.profile_name_tv);
        marketValue = (TextView) itemView.findViewById(R.id.current_money_tv);
        incomeDayLabel = (TextView) itemView.findViewById(R.id.day_shouyi_tv);
        dayGain = (CorlTextView) itemView.findViewById(R.id.day_shouyi_value_ctv);
        //持仓收益率标签
        TextView tempView = (TextView) itemView.findViewById(R.id.current_shouyilv_tv);
        currentGain = (CorlTextView) itemView.findViewById(R.id.shouyilv_ctv);
        detailLayout = (LinearLayout) itemView.findViewById(R.id.detailLayout);
        updateDesc = (TextView) itemView.findViewById(R.id.updateDesc);
    }
}
