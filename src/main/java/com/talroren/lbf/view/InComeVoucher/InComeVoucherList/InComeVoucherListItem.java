/*
 * Binds one income voucher product record to a reused list row. bind first clears leftover row
 * state through resetViews. It then fills the name, yield, period and minimum-amount text,
 * rebuilds the marketing tag chips, and restyles the row according to product status. The product
 * code kept from the latest bind is read by the detail click listener only when a click happens,
 * so the listener can be attached once while the holder is rebound to other records. View
 * references are looked up once in the constructor and reused on every bind.
 */
package com.talroren.lbf.view.InComeVoucher.InComeVoucherList;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.activity.incomevouchers.incomevoucherlists.InComeVoucherActivity;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class InComeVoucherListItem extends RecyclerView.ViewHolder {
    private View itemView;

    private LinearLayout tagLayout;

    private TextView productName;
    private ImageView tagIcon;
    private TextView yieldText;
    private TextView yieldLabel;
    private TextView periodText;
    private ImageView statusImage;
    private TextView buyButton;
    private TextView statusText;
    private TextView yieldTypeText;
    private LinearLayout detailLayout;

    /**
     * Set on each bind and read later by the detail click listener; it holds null until bind has
     * run once.
     */
    private String productCode;

    public InComeVoucherListItem(View taskView) {
        super(taskView);
        itemView = taskView;
        bindViews();
    }

    /**
     * Tags are appended rather than replaced, so clearing the layout stops chips from piling up
     * across rebinds. Status text is cleared because only the status "2" branch sets it.
     */
    private void resetViews() {
        statusText.setText("");
        tagLayout.removeAllViews();
    }

    private void bindViews() {
        tagLayout = itemView.findViewById(R.id.income_voucher_list_item_tag_layout);
        productName = itemView.findViewById(R.id.income_voucher_list_item_product_name);
        tagIcon = itemView.findViewById(R.id.income_voucher_list_item_preferential_icon);
        yieldText = itemView.findViewById(R.id.income_voucher_list_item_yield);
        yieldLabel = itemView.findViewById(R.id.income_voucher_list_item_yield_label);
        periodText = itemView.findViewById(R.id.income_voucher_list_item_period);
        statusImage = itemView.findViewById(R.id.income_voucher_list_item_action_image);
        buyButton = itemView.findViewById(R.id.income_voucher_list_item_action_text);
        statusText = itemView.findViewById(R.id.income_voucher_list_item_status_text);
        yieldTypeText = itemView.findViewById(R.id.income_voucher_list_item_yield_type);
        detailLayout = itemView.findViewById(R.id.income_voucher_list_item_detail_layout);
    }

    public void bind(IncomeProofBean incomeProofBean) {
        resetViews();
        productCode = incomeProofBean.getProductCode();
        String flag = incomeProofBean.getUserFlagList();
        String productStatus = incomeProofBean.getProductStatus();
        // For example, a close period of 90 and a min value of "50000" give "90天 | 5万元起".
        periodText.setText(incomeProofBean.getClosePeriod() + "天 | " + formatMinValue(incomeProofBean.getMinValue()));
        productName.setText(incomeProofBean.getProductName());
        yieldText.setText(incomeProofBean.getYield());
        yieldTypeText.setText(incomeProofBean.getYieldTypeName());
        // The marketing tags are copied into a fresh list before the chips are built.
        List<String> tagList = new ArrayList<>();
        tagList.addAll(incomeProofBean.getMarketingTagList());
        addMarketingTags(tagList);

        // Visibility is set in both branches, so a reused row never keeps the icon from an earlier
        // record.
        if ("2".equals(flag)) {
            tagIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_student));
            tagIcon.setVisibility(View.VISIBLE);
        } else {
            tagIcon.setVisibility(View.GONE);
        }

        // Status "2" disables the button and shows the sales start time in it. Status "1" enables
        // it and shows a buy label. Status "3" disables it and switches every text to the status
        // colour. Any other status leaves the colours, image and button text from the previous
        // bind.
        if ("2".equals(productStatus)) {
            buyButton.setEnabled(false);
            buyButton.setTextColor(itemView.getResources().getColor(R.color.income_voucher_status_font_color));
            productName.setTextColor(itemView.getResources().getColor(R.color.income_voucher_product_name_font_color));
            yieldText.setTextColor(itemView.getResources().getColor(R.color.income_voucher_yield_font_color));
            yieldLabel.setTextColor(itemView.getResources().getColor(R.color.income_voucher_yield_font_color));
            periodText.setTextColor(itemView.getResources().getColor(R.color.income_voucher_product_name_font_color));
            statusImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_kongxin));
            buyButton.setText(incomeProofBean.getSalesStartTime());
            statusText.setText("开售");
        } else if ("1".equals(productStatus)) {
            buyButton.setEnabled(true);
            buyButton.setTextColor(itemView.getResources().getColor(R.color.income_voucher_yield_font_color));
            productName.setTextColor(itemView.getResources().getColor(R.color.income_voucher_product_name_font_color));
            yieldText.setTextColor(itemView.getResources().getColor(R.color.income_voucher_yield_font_color));
            yieldLabel.setTextColor(itemView.getResources().getColor(R.color.income_voucher_yield_font_color));
            periodText.setTextColor(itemView.getResources().getColor(R.color.income_voucher_product_name_font_color));
            statusImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_shixin));
            buyButton.setText("立即购买");
        } else if ("3".equals(productStatus)) {
            buyButton.setEnabled(false);
            buyButton.setTextColor(itemView.getResources().getColor(R.color.income_voucher_status_font_color));
            productName.setTextColor(itemView.getResources().getColor(R.color.income_voucher_status_font_color));
            yieldText.setTextColor(itemView.getResources().getColor(R.color.income_voucher_status_font_color));
            yieldLabel.setTextColor(itemView.getResources().getColor(R.color.income_voucher_status_font_color));
            periodText.setTextColor(itemView.getResources().getColor(R.color.income_voucher_status_font_color));
            statusImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_shishouwan));
            buyButton.setText("已抢光");
        }
    }

    /**
     * Whole units of 10000 come from integer division, so "25000" gives 2 and "2万元起". Anything
     * under 10000, such as "5000", gives "0万元起". For null or non-numeric input, parseInt throws
     * and the empty string is returned.
     */
    private String formatMinValue(String minValue) {
        String value = "";
        try {
            int dValue = Integer.parseInt(minValue);
            if (dValue >= 10000) {
                value = dValue / 10000 + "万元起";
            } else {
                value = "0万元起";
            }
        } catch (Exception e) {
            // unparsable amount leaves the text empty
        }
        return value;
    }

    /**
     * The click reads the productCode field at click time rather than capturing it here. A single
     * call therefore keeps working after the holder is rebound. The product code is passed under
     * the "productCode" key to the detail screen.
     */
    public void setDetailClickListener(InComeVoucherActivity activity) {
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("productCode", productCode);
                activity.launchActivity(InComeDetailActivity.class.getName(), bundle);
            }
        });
    }

    /**
     * Each tag becomes a white, 12sp, single-line chip with the tag_bg background. The same
     * dimension is used for horizontal padding and for the gap between chips.
     */
    private void addMarketingTags(List<String> marketingTags) {
        int padding = itemView.getResources().getDimensionPixelOffset(R.dimen.space_right_line);
        int marginLeft = itemView.getResources().getDimensionPixelOffset(R.dimen.space_right_line);
        for (int index = 0; index < marketingTags.size(); index++) {
            TextView textView = new TextView(itemView.getContext());
            textView.setTextSize(12);
            textView.setTextColor(itemView.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.tag_bg);
            textView.setPadding(padding, 0, padding, 0);
            // TextView applies its filters in setText, so each displayed tag is cut to at most 6
            // characters.
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            textView.setSingleLine(true);
            LinearLayout.LayoutParams rollMessageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only chips after the first get a left margin, so the row starts flush with the
            // layout edge.
            if (index != 0) {
                rollMessageLayoutParams.setMargins(marginLeft, 0, 0, 0);
            }
            textView.setText(ClickUtils.formatText(marketingTags.get(index)));
            tagLayout.addView(textView, rollMessageLayoutParams);
        }
    }
}
