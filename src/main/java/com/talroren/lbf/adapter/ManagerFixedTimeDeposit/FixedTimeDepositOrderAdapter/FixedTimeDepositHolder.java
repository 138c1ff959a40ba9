/*
 * Caches the views of one order row so that FixedTimeDepositAdapter can fill it without searching
 * the view tree on each bind. The fields are package-private, which lets the adapter in the same
 * package set text and click listeners on them directly.
 */
package com.talroren.lbf.adapter.ManagerFixedTimeDeposit.FixedTimeDepositOrderAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;

/**
 * Row holder for order items, found in an item_fixed_time_deposit_order row. Its no-argument
 * constructor hands null to RecyclerView.ViewHolder, which throws IllegalArgumentException.
 */
public class FixedTimeDepositHolder extends RecyclerView.ViewHolder {
    TextView fundNameView;
    TextView amountView;
    TextView timeView;
    TextView dateView;
    TextView statusView;
    LinearLayout clickLayout;
    /**
     * Looks up each child once, at creation; an id that the inflated layout lacks leaves that
     * field null.
     */
    public FixedTimeDepositHolder(View itemView) {
        super(itemView);
        fundNameView = itemView.findViewById(R.id.tv_fund_name);
        amountView = itemView.findViewById(R.id.tv_amount);
        timeView = itemView.findViewById(R.id.tv_time);
        dateView = itemView.findViewById(R.id.tv_date);
        statusView = itemView.findViewById(R.id.tv_status);
        clickLayout = itemView.findViewById(R.id.click_layout);
    }
    protected FixedTimeDepositHolder() {
        super(null);
    }
}
