/*
 * Looks up the views of one portfolio row once, when the row is created, so MyChoiceAdapter can
 * bind the name, net value, date and change without searching again.
 */
package com.talroren.lbf.activity.fund.myoptional.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

public class MyChoiceViewHolder extends RecyclerView.ViewHolder {

    TextView nameView, navView, dateView;
    /**
     * A CorlTextView rather than a plain TextView; the adapter sets the formatted percent change
     * on it.
     */
    CorlTextView roseView;
    RelativeLayout itemLayout;

    public MyChoiceViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.groupName);
        navView = itemView.findViewById(R.id.nav);
        dateView = itemView.findViewById(R.id.date);
        TextView rateView = itemView.findViewById(R.id.rate);

        roseView = itemView.findViewById(R.id.annualReturn);
        itemLayout = itemView.findViewById(R.id.item_layout);
    }
}
