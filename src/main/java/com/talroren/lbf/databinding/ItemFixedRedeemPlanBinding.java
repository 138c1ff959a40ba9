/*
 * Holds the views of one fixed redeem plan list item, found by id when the binding is built.
 * inflate creates the item from its layout and hands it to bind. bind wraps any view that is
 * already inflated by running the private constructor. Each binding does its lookups only once, so
 * its fields keep the views present in the tree at construction time.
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
 * 列表项 item_fixed_redeem_plan 的视图绑定（按 id 取视图）
 */
public final class ItemFixedRedeemPlanBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final ImageView imgFixStatus;
    public final TextView tvAccumulatedRedeemShareFormat;
    public final TextView tvFixedRedeemPoint;
    public final TextView tvFixedRedeemRestore;
    public final TextView tvFundName;
    public final TextView tvNextRedeemDate;
    public final TextView tvPlanName;
    public final TextView tvPlanStatus;
    public final TextView tvRedeemCount;
    public final TextView tvShowDateTitle;
    public final View viewLine2;

    private ItemFixedRedeemPlanBinding(View root) {
        // The root must be a LinearLayout, because getRoot returns it as that type; any other type
        // fails this cast.
        this.rootView = (LinearLayout) root;
        // Each lookup searches the root and its descendants; an id that is absent leaves its field
        // null rather than failing.
        this.container = root.findViewById(R.id.container);
        this.imgFixStatus = root.findViewById(R.id.img_fix_status);
        this.tvAccumulatedRedeemShareFormat = root.findViewById(R.id.tv_accumulated_redeem_share_format);
        this.tvFixedRedeemPoint = root.findViewById(R.id.tv_fixed_redeem_point);
        this.tvFixedRedeemRestore = root.findViewById(R.id.tv_fixed_redeem_restore);
        this.tvFundName = root.findViewById(R.id.tv_fund_name);
        this.tvNextRedeemDate = root.findViewById(R.id.tv_next_redeem_date);
        this.tvPlanName = root.findViewById(R.id.tv_plan_name);
        this.tvPlanStatus = root.findViewById(R.id.tv_plan_status);
        this.tvRedeemCount = root.findViewById(R.id.tv_redeem_count);
        this.tvShowDateTitle = root.findViewById(R.id.tv_show_date_title);
        // viewLine2 is typed View, so only View methods are available on it without a cast.
        this.viewLine2 = root.findViewById(R.id.view_line2);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFixedRedeemPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is wanted, so parent only lends layout
        // params and the add is done by addView.
        View root = inflater.inflate(R.layout.item_fixed_redeem_plan, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is no null check: a null root throws NullPointerException at the constructor's first
     * findViewById.
     */
    public static ItemFixedRedeemPlanBinding bind(View root) {
        return new ItemFixedRedeemPlanBinding(root);
    }
}
