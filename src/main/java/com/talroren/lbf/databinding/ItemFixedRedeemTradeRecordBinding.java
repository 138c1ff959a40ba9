/*
 * Holds the views of one redeem trade record row, looked up once so an adapter can fill date,
 * share, state and fail reason without searching again; inflate builds a new row, bind wraps one
 * already inflated.
 */
package com.talroren.lbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * 列表项 item_fixed_redeem_trade_record 的视图绑定（按 id 取视图）
 */
public final class ItemFixedRedeemTradeRecordBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView tvDate;
    public final TextView tvFailReason;
    public final TextView tvShare;
    public final TextView tvState;

    private ItemFixedRedeemTradeRecordBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.container = root.findViewById(R.id.container);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvFailReason = root.findViewById(R.id.tv_fail_reason);
        this.tvShare = root.findViewById(R.id.tv_share);
        this.tvState = root.findViewById(R.id.tv_state);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFixedRedeemTradeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params and attaching is done by addView afterwards, so
        // the returned binding always wraps the row itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_fixed_redeem_trade_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFixedRedeemTradeRecordBinding bind(View root) {
        return new ItemFixedRedeemTradeRecordBinding(root);
    }
}
