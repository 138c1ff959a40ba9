/*
 * Holds the row's child views, looked up once by id when the holder is built, so
 * RecycleViewAdapter.onBindViewHolder can write to the public fields directly on every bind
 * without searching the view tree again.
 */
package com.talroren.lbf.activity.ldb.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.BaseRecycleAdapter;

public class RecycleViewHolder extends BaseRecycleAdapter.ViewHolder {
    public TextView rateText;
    public TextView rateTypeText;
    public TextView termText;
    public TextView labelOneText;
    public TextView labelTwoText;
    public TextView fundText;
    public ImageView statusBackground;
    public TextView saleTimeText;
    public RelativeLayout detailLayout;
    public TextView statusText;
    /**
     * Each id must exist in the inflated item_lianghua_list layout; findViewById returns null for
     * a missing id, and the adapter would then fail when it binds.
     */
    public RecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        rateText = itemView.findViewById(R.id.tv_item_lianghuabao_rate);
        rateTypeText = itemView.findViewById(R.id.tv_item_lianghuabao_rate_type);
        termText = itemView.findViewById(R.id.tv_item_lianghuabao_term);
        labelOneText = itemView.findViewById(R.id.tv_item_lianghuabao_label_one);
        labelTwoText = itemView.findViewById(R.id.tv_item_lianghuabao_label_two);
        fundText = itemView.findViewById(R.id.tv_item_lianghuabao_start_fund);
        statusBackground = itemView.findViewById(R.id.iv_lianghua_status_bg);
        saleTimeText = itemView.findViewById(R.id.tv_lianghua_sale_time);
        detailLayout = itemView.findViewById(R.id.rl_detail_layout);
        statusText = itemView.findViewById(R.id.tv_lianghui_status);
    }
}
