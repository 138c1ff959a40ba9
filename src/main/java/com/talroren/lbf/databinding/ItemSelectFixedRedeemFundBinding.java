/*
 * Caches the views of one fund row in the fixed redeem fund picker: code, name, price, share, a
 * redeem label and a not-supported label inside a container. A caller inflates a row with inflate
 * or wraps an existing one with bind, then sets text and visibility through the public fields.
 */
package com.talroren.lbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * 列表项 item_select_fixed_redeem_fund 的视图绑定（按 id 取视图）
 */
public final class ItemSelectFixedRedeemFundBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView tvFundCode;
    public final TextView tvFundName;
    public final TextView tvNotSupported;
    public final TextView tvPrice;
    public final TextView tvRedeem;
    public final TextView tvShare;

    private ItemSelectFixedRedeemFundBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.container = root.findViewById(R.id.container);
        this.tvFundCode = root.findViewById(R.id.tv_fund_code);
        this.tvFundName = root.findViewById(R.id.tv_fund_name);
        this.tvNotSupported = root.findViewById(R.id.tv_not_supported);
        this.tvPrice = root.findViewById(R.id.tv_price);
        this.tvRedeem = root.findViewById(R.id.tv_redeem);
        this.tvShare = root.findViewById(R.id.tv_share);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the row is appended to parent; leaving it false suits list
     * adapters, where the list attaches the row itself.
     */
    public static ItemSelectFixedRedeemFundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_fixed_redeem_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectFixedRedeemFundBinding bind(View root) {
        return new ItemSelectFixedRedeemFundBinding(root);
    }
}
