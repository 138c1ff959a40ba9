/*
 * Holds the views of one net value row, looked up once when the holder is created: the date, the
 * net value, the change as a CorlTextView, and the divider that the adapter hides on the last row.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

public class NetValueViewHolder extends RecyclerView.ViewHolder {
    TextView dateView;
    TextView navView;
    CorlTextView roseView;
    View dividerView;

    public NetValueViewHolder(View view) {
        super(view);
        dateView = (TextView) view.findViewById(R.id.tv_item_netvalue_date);
        navView = (TextView) view.findViewById(R.id.tv_item_netvalue_value);
        roseView = (CorlTextView) view.findViewById(R.id.tv_item_netvalue_percent);
        dividerView = view.findViewById(R.id.divider_one_pixel);
    }
}
