/*
 * Holds the views of one fund row in the filter results. The retreat, volatility and Sharpe rows
 * share a sub-layout with left_text and right_text ids, so each row's description and value views
 * are looked up inside that row rather than in the whole item. FundFilterAdapter then writes the
 * fund's texts into these fields on every bind.
 */
package com.talroren.lbf.quantfilter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;
import com.umeng.umcrash.R;

public class FundItemViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    TextView codeText;
    CorlTextView roseText;
    TextView roseDescText;
    LinearLayout clickLayout;
    View retreatRow;
    View volatilityRow;
    View sharpeRow;
    TextView retreatDescText;
    TextView retreatRateText;
    TextView volatilityDescText;
    TextView volatilityRateText;
    TextView sharpeDescText;
    TextView sharpeRateText;
    public FundItemViewHolder(View itemView) {
        super(itemView);
        nameText = (TextView) itemView.findViewById(R.id.name_text);
        roseText = (CorlTextView) itemView.findViewById(R.id.text2);
        codeText = (TextView) itemView.findViewById(R.id.code_text);

        roseDescText = (TextView) itemView.findViewById(R.id.rose_desc_text);
        clickLayout = (LinearLayout) itemView.findViewById(R.id.click_layout);
        retreatRow = itemView.findViewById(R.id.retreat_row);
        volatilityRow = itemView.findViewById(R.id.volatility_row);
        sharpeRow = itemView.findViewById(R.id.sharpe_row);

        // Searching inside each row view keeps the identical left_text and right_text ids apart;
        // searching itemView would return the same first match for all three rows.
        retreatDescText = (TextView) retreatRow.findViewById(R.id.left_text);
        retreatRateText = (TextView) retreatRow.findViewById(R.id.right_text);
        volatilityDescText = (TextView) volatilityRow.findViewById(R.id.left_text);
        volatilityRateText = (TextView) volatilityRow.findViewById(R.id.right_text);
        sharpeDescText = (TextView) sharpeRow.findViewById(R.id.left_text);
        sharpeRateText = (TextView) sharpeRow.findViewById(R.id.right_text);
    }
}
