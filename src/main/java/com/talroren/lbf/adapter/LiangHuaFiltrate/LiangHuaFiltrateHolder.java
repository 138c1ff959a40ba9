/*
 * Caches the views of one fund row for LiangHuaFiltrateAdapter, which fills them in
 * onBindViewHolder. The drawdown, volatility and Sharpe rows share one row layout. Each row's
 * label and value are therefore looked up inside that row's view, not across the whole item.
 */
package com.talroren.lbf.adapter.LiangHuaFiltrate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

/**
 * 筛选基金 viewHolder
 */
public class LiangHuaFiltrateHolder extends RecyclerView.ViewHolder {
    TextView fundNameView;
    CorlTextView roseView;
    TextView fundCodeView;
    TextView roseDescView;
    /**
     * The adapter wires clicks on this container to the fund detail page.
     */
    LinearLayout detailLayout;
    View retreatRow;
    View volatilityRow;
    View sharpeRow;
    TextView retreatDescView;
    TextView retreatRateView;
    TextView volatilityDescView;
    TextView volatilityRateView;
    TextView sharpeDescView;
    TextView sharpeRateView;

    public LiangHuaFiltrateHolder(View convertView) {
        super(convertView);
        fundNameView = convertView.findViewById(R.id.fund_name_tv);
        roseView = convertView.findViewById(androidx.media.R.id.text2);
        fundCodeView = convertView.findViewById(R.id.fund_code_text);
        roseDescView = convertView.findViewById(R.id.rose_desc_tv);
        detailLayout = convertView.findViewById(R.id.detail_layout);

        // All three row views must exist in the inflated item layout, because their children are
        // looked up right after.
        retreatRow = convertView.findViewById(R.id.retreat_row);
        volatilityRow = convertView.findViewById(R.id.volatility_row);
        sharpeRow = convertView.findViewById(R.id.sharpe_row);

        // Searching from each row rather than from convertView matters. All three rows use the ids
        // label_tv and value_tv, so a search from the root would return the first row's views
        // every time.
        retreatDescView = (TextView) retreatRow.findViewById(R.id.label_tv);
        retreatRateView = (TextView) retreatRow.findViewById(R.id.value_tv);
        volatilityDescView = (TextView) volatilityRow.findViewById(R.id.label_tv);
        volatilityRateView = (TextView) volatilityRow.findViewById(R.id.value_tv);
        sharpeDescView = (TextView) sharpeRow.findViewById(R.id.label_tv);
        sharpeRateView = (TextView) sharpeRow.findViewById(R.id.value_tv);
    }
}
