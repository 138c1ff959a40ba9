/*
 * Holds the views of one portfolio row, looked up by id once when the holder is created. The
 * package-private fields let FundGroupOptionalAdapter set texts and the click handler without
 * calling findViewById again.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundgroupoptionalsfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

public class FundGroupOptionalHolder extends RecyclerView.ViewHolder {

    TextView nameText;
    TextView navText;
    TextView dateText;
    CorlTextView roseText;
    TextView extraText;
    RelativeLayout clickArea;

    public FundGroupOptionalHolder(View itemView) {
        super(itemView);
        // Each id must exist in the row layout; if one is missing, its field stays null and
        // binding that field throws.
        nameText = itemView.findViewById(R.id.tv_myfundgroup_name);
        navText = itemView.findViewById(R.id.tv_group_nav);
        dateText = itemView.findViewById(R.id.tv_group_nav_date);
        extraText = itemView.findViewById(R.id.tv_group_nav_extra);
        roseText = itemView.findViewById(R.id.ctv_myfundgroup_text);
        clickArea = itemView.findViewById(R.id.rl_myfundgroup_info);
    }
}
