/*
 * Fills one fixed income product row from an LDBProductInfoListItem. bind first writes the rate,
 * rate type, term and label, then attaches a click handler. It then picks colors, the status icon,
 * a tag badge, the qualified-investor hint and an optional progress bar from the item's status
 * fields. A tap goes to the adapter's QualifiedUrlListener, a web link or a detail screen. The
 * fragment supplies the colors, the context and navigation.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.TextUtils2;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public class RecycleViewHolder extends TypeAbstartViewHolder {
    public TextView infoView;
    public CustomizationTextView rateView;
    public TextView yieldView;
    public TextView statusView;
    public TextView rateTypeView;
    public TextView termView;
    public ImageView statusIcon;
    public TextView extraView;
    public TextView labelView;
    public RelativeLayout detailLayout;
    public RelativeLayout progressLayout;
    public TextView progressDescView;
    public TextView progressView;
    public ProgressBar progressBar;
    public ImageView tagIcon;
    public TextView qualifiedView;
    public LinearLayout normalLayout;

    public RecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        rateView = itemView.findViewById(R.id.tv_apy_value);
        rateTypeView = itemView.findViewById(R.id.tv_apy_title);
        termView = itemView.findViewById(R.id.ldbCashBorrow);
        labelView = itemView.findViewById(R.id.ldbCashName);
        extraView = itemView.findViewById(R.id.tv_money_lower_limit);
        infoView = itemView.findViewById(R.id.warning_bottom_info);
        statusIcon = itemView.findViewById(R.id.status_icon_iv);
        statusView = itemView.findViewById(R.id.ldbCashState);
        detailLayout = itemView.findViewById(R.id.ldbCashLayout);
        yieldView = itemView.findViewById(R.id.tv_earn_value);
        // qualifiedView and normalLayout are alternative bodies; bind shows exactly one of them,
        // chosen by the qualified-investor flag.
        qualifiedView = itemView.findViewById(R.id.item_qualified_investor_hint_tv);
        normalLayout = itemView.findViewById(R.id.normal_investor_layout);
        progressDescView = itemView.findViewById(R.id.progress_desc);
        progressView = itemView.findViewById(R.id.progress_number);
        progressBar = itemView.findViewById(R.id.progress_bar);
        progressLayout = itemView.findViewById(R.id.progressLayout);
        tagIcon = itemView.findViewById(R.id.tagIcon);
    }

    @Override
    public void bind(final RespQueryLDBProductInfoList.LDBProductInfoListItem item, final RecycleViewAdapter.QualifiedUrlListener listener, final BaseFragment fragment, final String tabType) {
        // Product type "7" shows a rate range built by TextUtils2.concat from the start rate, a
        // hyphen and the end rate, so "4.0" and "5.5" give "4.0-5.5". Other types show the single
        // annualized rate.
        if ("7".equals(item.getProductType1())) {
            String max = TextUtils2.concat(item.getStartYieldRate(), "-", item.getEndYieldRate());
            rateView.setText(max);
        } else {
            rateView.setText(item.getAnnualizedRate());
        }

        rateTypeView.setText(item.getIncomeRateType());
        termView.setText(item.getInvestTerm());


        // The label and the starting fund are separated by a space and followed by a fixed suffix,
        // so label "A" and fund "1000" give "A 1000元起购".
        String labelContent = TextUtils2.concat(item.getProLabel(), " ", item.getTransactStartFund(), "元起购");
        labelView.setText(labelContent);

        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag "N" takes priority: the URL goes to the adapter's listener, and neither the
                // link nor the detail screen is used.
                if ("N".equals(item.getQualifiedInvestorFlag())) {
                    listener.onQualifiedUrl(item.getQualifiedInvestorUrl());
                } else {
                    // A non-empty link opens through WebNavigator only when fragment.context is
                    // not null; otherwise the tap does nothing.
                    if (item.getLink()!= null && item.getLink().length() > 0) {
                        if (fragment.context != null){
                            WebNavigator.openUrl(fragment.context, item.getLink());
                        }
                    } else {
                        // With no link, the detail screen is started by name, with the product
                        // code passed under "productId".
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", ClickUtils.toSafeString(item.getProductCode()));
                        fragment.start("detail.ProfitDetailActivity", bundle);
                    }
                }
            }
        });

        // When ClickUtils.isEmpty reports the status empty, this block is skipped and the colors
        // and status icon stay as they were.
        if (!ClickUtils.isEmpty(item.getProStatus())) {
            switch (item.getProStatus()) {
                case "1":
                case "2":
                    // yieldView copies rateView's current colors, so the two always match here.
                    yieldView.setTextColor(rateView.getTextColors());
                    statusView.setVisibility(View.GONE);
                    termView.setTextColor(fragment.getResources().getColor(R.color.proceedGray));
                    statusIcon.setVisibility(View.GONE);
                    break;
                case "3":
                    // Status "3" turns the rate, yield and term gray and shows the finished icon.
                    rateView.setTextColor(fragment.getResources().getColor(R.color.silver_gray));
                    yieldView.setTextColor(fragment.getResources().getColor(R.color.silver_gray));
                    statusView.setVisibility(View.GONE);
                    termView.setTextColor(fragment.getResources().getColor(R.color.silver_gray));
                    statusIcon.setBackgroundResource(R.drawable.ic_finished);
                    statusIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    statusView.setVisibility(View.GONE);
                    break;
            }
        }
        // The height is set to 40 pixels in every case, but the width is set only for the three
        // visible badges.
        ViewGroup.LayoutParams params = tagIcon.getLayoutParams();
        params.height = 40;
        // Type "1" is checked before status, so an item with type "1" and status "2" shows the
        // first badge at width 128.
        if ("1".equals(item.getType())) {
            tagIcon.setVisibility(View.VISIBLE);
            tagIcon.setBackgroundResource(R.drawable.ic_left);

            params.width = 128;
        } else if ("1".equals(item.getProStatus())) {
            tagIcon.setVisibility(View.VISIBLE);
            tagIcon.setBackgroundResource(R.drawable.ic_xianggou);

            params.width = 101;
        } else if ("2".equals(item.getProStatus())) {
            tagIcon.setVisibility(View.VISIBLE);
            tagIcon.setBackgroundResource(R.drawable.ic_vip);

            params.width = 101;
        } else {
            tagIcon.setVisibility(View.GONE);
        }
        tagIcon.setLayoutParams(params);


        // Flag "N" shows only the hint; any other value, null included, shows only the normal
        // body.
        if ("N".equals(item.getQualifiedInvestorFlag())) {
            qualifiedView.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
        } else {
            qualifiedView.setVisibility(View.GONE);
            normalLayout.setVisibility(View.VISIBLE);
        }

        if ("Y".equals(item.getIsShowProgressBar())) {
            progressLayout.setVisibility(View.VISIBLE);
            progressDescView.setText(item.getProgressBarDesc());
            // The raw string plus "%" is displayed, so "62.5" appears as "62.5%".
            progressView.setText(item.getProStatusProgressBar() + "%");
            // An empty value sets 0. Otherwise the value is parsed and rounded, so "62.5" sets 63
            // and "40.2" sets 40, while a non-numeric string makes Float.parseFloat throw
            // NumberFormatException.
            progressBar.setProgress(ClickUtils.isEmpty(item.getProStatusProgressBar()) ? 0 : Math.round(Float.parseFloat(item.getProStatusProgressBar())));
        } else {
            progressLayout.setVisibility(View.GONE);
        }
    }
}
