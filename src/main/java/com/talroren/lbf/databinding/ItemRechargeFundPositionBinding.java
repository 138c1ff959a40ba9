/*
 * Keeps the views of one recharge fund position row, an icon and four text views for bank name and
 * balances, so an adapter reads them as fields instead of searching by id on every bind; inflate
 * and bind both end in the private constructor.
 */
package com.talroren.lbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * 列表项 item_recharge_fund_position 的视图绑定（按 id 取视图）
 */
public final class ItemRechargeFundPositionBinding {
    private final LinearLayout rootView;
    public final ImageView fundIcon;
    public final TextView tvAvailableBalance;
    public final TextView tvBalance;
    public final TextView tvBankName;
    public final TextView tvUsedBalance;

    /**
     * The cast throws ClassCastException unless the layout's root is a LinearLayout; findViewById
     * returns null for an id the layout does not contain, and that null is kept in the field.
     */
    private ItemRechargeFundPositionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.fundIcon = root.findViewById(R.id.fund_icon);
        this.tvAvailableBalance = root.findViewById(R.id.tv_available_balance);
        this.tvBalance = root.findViewById(R.id.tv_balance);
        this.tvBankName = root.findViewById(R.id.tv_bank_name);
        this.tvUsedBalance = root.findViewById(R.id.tv_used_balance);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRechargeFundPositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_fund_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRechargeFundPositionBinding bind(View root) {
        return new ItemRechargeFundPositionBinding(root);
    }
}
