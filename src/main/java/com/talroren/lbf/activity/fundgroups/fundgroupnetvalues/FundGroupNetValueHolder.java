/*
 * Holds the views of one net value row, looked up once by id so FundGroupNetValueAdapter can set
 * the date, net value, change rate and divider without repeated findViewById calls.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

public class FundGroupNetValueHolder extends RecyclerView.ViewHolder{

    TextView dateView;
    TextView navView;
    CorlTextView roseView;
    View dividerView;

    public FundGroupNetValueHolder(View itemView) {
        super(itemView);
        dateView = (TextView) itemView.findViewById(R.id.dateView);
        navView = (TextView) itemView.findViewById(R.id.navView);
        roseView = (CorlTextView) itemView.findViewById(R.id.roseView);
        dividerView = itemView.findViewById(R.id.v_divider);
    }
}
