/*
 * Caches the views of one strict fund tab row: fund name, rate and its format label, risk level,
 * slogan, recommend reason, a tag strip and a change-optional toggle with its image. An adapter
 * gets it from inflate or bind and writes the fields directly; only view references are kept.
 */
package com.talroren.lbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * 列表项 item_tab_strict_fund 的视图绑定（按 id 取视图）
 */
public final class ItemTabStrictFundBinding {
    private final LinearLayout rootView;
    public final LinearLayout flowTags;
    public final ImageView imgChangeOptional;
    public final RelativeLayout rlChangeOptional;
    public final LinearLayout tabLayout;
    public final TextView tvFundName;
    public final TextView tvRate;
    public final TextView tvRateValueTypeFormat;
    public final TextView tvRecommendReason;
    public final TextView tvRiskLevel;
    public final TextView tvSlogan;

    /**
     * Each field is assigned from the generic findViewById, so a layout element of a different
     * widget type throws ClassCastException here, at construction, rather than later when the
     * field is used.
     */
    private ItemTabStrictFundBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.flowTags = root.findViewById(R.id.flow_tags);
        this.imgChangeOptional = root.findViewById(R.id.img_change_optional);
        this.rlChangeOptional = root.findViewById(R.id.rl_change_optional);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.tvFundName = root.findViewById(R.id.tv_fund_name);
        this.tvRate = root.findViewById(R.id.tv_rate);
        this.tvRateValueTypeFormat = root.findViewById(R.id.tv_rate_value_type_format);
        this.tvRecommendReason = root.findViewById(R.id.tv_recommend_reason);
        this.tvRiskLevel = root.findViewById(R.id.tv_risk_level);
        this.tvSlogan = root.findViewById(R.id.tv_slogan);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTabStrictFundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the row is added to parent afterwards only if asked.
        View root = inflater.inflate(R.layout.item_tab_strict_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabStrictFundBinding bind(View root) {
        return new ItemTabStrictFundBinding(root);
    }
}
