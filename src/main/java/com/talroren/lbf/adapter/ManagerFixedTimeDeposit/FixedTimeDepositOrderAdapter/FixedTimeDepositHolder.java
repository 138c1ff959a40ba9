package com.talroren.lbf.adapter.ManagerFixedTimeDeposit.FixedTimeDepositOrderAdapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for order items. Its constructor hands null to RecyclerView.ViewHolder, which throws
 * IllegalArgumentException for a null item view, so no instance can be created and its fields are
 * never assigned.
 */
public class FixedTimeDepositHolder extends RecyclerView.ViewHolder {
    TextView fundNameView;
    TextView amountView;
    TextView timeView;
    TextView dateView;
    TextView statusView;
    LinearLayout clickLayout;
    protected FixedTimeDepositHolder() {
        super(null);
    }
}
