/*
 * Holds the child views of one fund portfolio row. They are looked up by id once in the
 * constructor, so each bind writes to them without searching the tree again. The fields are
 * package-private so the adapter in this package can fill them, and the two CorlTextView fields
 * receive the gain amounts.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.historyassetfundgrouplists;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

/**
 * 资产配置ViewHolder
 */

public class HistoryAssetFundGroupHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    TextView updateDescText;
    TextView marketValueText;
    TextView dayIncomeLabel;
    CorlTextView dayGainText;
    TextView gainLabel;
    CorlTextView currentGainText;
    LinearLayout detailLayout;

    /**
     * The view must contain every id looked up here; findViewById returns null for a missing id,
     * and that field then stays null.
     */
    public HistoryAssetFundGroupHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.tv_fund_group_name);
        marketValueText = view.findViewById(R.id.tv_position_market_val);
        dayIncomeLabel = view.findViewById(R.id.tv_day_income_label);
        dayGainText = view.findViewById(R.id.tv_day_gain);
        gainLabel = view.findViewById(R.id.tv_common_gain_label);
        currentGainText = view.findViewById(R.id.tv_common_gain);
        detailLayout = view.findViewById(R.id.rl_fund_item);
        updateDescText = view.findViewById(R.id.tv_income_update_desc);
    }
}
