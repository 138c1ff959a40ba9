/*
 * Holds the views of one income-voucher row, looked up once when the holder is built. bindData
 * first clears what a reused row may still show, then fills in the text, marketing tags, new-user
 * label and status colors. The detail click sends the product code to the activity's jumpToPage,
 * reading the code at click time. So it opens the bean that was bound most recently.
 */
package com.talroren.lbf.view.InComeVoucher.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.activity.incomevouchers.incomevoucherlists.InComeVoucherActivity;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofBean;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeVoucherViewHolder extends RecyclerView.ViewHolder{
   private View root;
   private TextView productName;
    private ImageView flagImage;
    private TextView yieldView;
    private TextView priceView;
    private TextView periodView;
    private ImageView statusIcon;
    private TextView salesView;
    private TextView statusText;
    private TextView yieldTypeView;
    private LinearLayout detailLayout;

    public IncomeVoucherViewHolder(View itemView) {
        super(itemView);
        root = itemView;
        bindViews();
    }

    /**
     * Set by bindData and read only when the detail area is clicked, so it always matches the
     * latest bound bean.
     */
    private String productCode;

    /**
     * Holds the tag views that addTags creates; resetViews empties it before each bind.
     */
    private LinearLayout tagContainer;

    private void bindViews(){
        tagContainer = (LinearLayout) root.findViewById(R.id.ll_voucher_root_layout);

        productName = (TextView) root.findViewById(R.id.tv_voucher_product_name);

        flagImage = (ImageView) root.findViewById(R.id.iv_risk_level);
        yieldView = (TextView) root.findViewById(R.id.tv_expected_rate);
        priceView = (TextView) root.findViewById(R.id.tv_symbol);
        periodView = (TextView) root.findViewById(R.id.tv_expected_term);
        statusIcon = (ImageView) root.findViewById(R.id.iv_voucher_status);
        salesView = (TextView) root.findViewById(R.id.tv_sales_status);
        statusText = (TextView) root.findViewById(R.id.tv_sales_status_name);
        yieldTypeView = (TextView) root.findViewById(R.id.tv_expected_rate_type);

        detailLayout = (LinearLayout) root.findViewById(R.id.ll_voucher_detail);
    }

    public void setDetailClickListener(final InComeVoucherActivity activity){
        detailLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The detail page receives the code under the key "productCode".
                bundle.putString("productCode",productCode);
                activity.jumpToPage(InComeDetailActivity.class.getName(),bundle);
            }
        });
    }

    /**
     * Adds one TextView per tag, with horizontal padding of the FH_20_d dimension. A length filter
     * cuts each tag to 6 characters. Only tags after the first get a left margin, so three tags
     * get margins 0, d and d.
     */
    private void addTags(List<String> tags){
        int dimension = root.getResources().getDimensionPixelOffset(R.dimen.FH_20_d);
        for(int i = 0;i < tags.size();i++){
            TextView textView = new TextView(root.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            textView.setTextSize(12);
            textView.setTextColor(root.getResources().getColor(R.color.colorGrayA5));
            textView.setBackgroundResource(R.drawable.bg_red_linear);

            textView.setPadding(dimension,0,dimension,0);
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

            textView.setSingleLine(true);
            if(i != 0){
                lp.setMargins(dimension,0,0,0);
            }
            textView.setText(CommonUtils.toTrimmedString((Object) tags.get(i)));
            tagContainer.addView(textView,lp);
        }
    }

    /**
     * Needed because a recycled row would otherwise keep the previous row's tags and the "开售"
     * label.
     */
    private void resetViews(){
        statusText.setText("");
        tagContainer.removeAllViews();
    }

    public void bindData(IncomeProofBean bean){
       resetViews();
       productCode = bean.getProductCode();
        final String userFlag = bean.getUserFlagList();
        final String status = bean.getProductStatus();

        // For example, closePeriod 90 and minValue "50000" give "90天 | 5万元起".
        periodView.setText(bean.getClosePeriod()+"天 | "+formatMinValue(bean.getMinValue()));
        productName.setText(bean.getProductName());
        yieldView.setText(bean.getYield());
        yieldTypeView.setText(bean.getYieldTypeName());

        List<String> tags = new ArrayList<>();
        tags.addAll(bean.getMarketingTagList());
        addTags(tags);

        // Any flag other than "2" hides the label, which also clears a label left over from a
        // recycled row.
        if("2".equals(userFlag)){
            flagImage.setImageResource(R.drawable.label_newuser_exclusive);
            flagImage.setVisibility(View.VISIBLE);
        }else{
            flagImage.setVisibility(View.GONE);
        }

        // The status codes are "2" for selling soon, "1" for on sale and "3" for sold out. A
        // status outside these leaves the colors, icon and button text from the previous bind.
        if("2".equals(status)){
        //开售中
            salesView.setEnabled(false);
            salesView.setTextColor(root.getResources().getColor(R.color.colorGray85));
            productName.setTextColor(root.getResources().getColor(R.color.colorGray56));
            yieldView.setTextColor(root.getResources().getColor(R.color.colorGray86));
            priceView.setTextColor(root.getResources().getColor(R.color.colorGray86));
            periodView.setTextColor(root.getResources().getColor(R.color.colorGray56));
            statusIcon.setImageResource(R.drawable.bg_gray_linear);
            // Shows the sale start time next to the "开售" label. The other branches leave that
            // label empty because resetViews cleared it.
            salesView.setText(bean.getSalesStartTime());
            statusText.setText("开售");
        }else if("1".equals(status)){
        //在售
            salesView.setEnabled(true);
            salesView.setTextColor(root.getResources().getColor(R.color.colorGray86));
            productName.setTextColor(root.getResources().getColor(R.color.colorGray56));
            yieldView.setTextColor(root.getResources().getColor(R.color.colorGray86));
            priceView.setTextColor(root.getResources().getColor(R.color.colorGray86));
            periodView.setTextColor(root.getResources().getColor(R.color.colorGray56));
            statusIcon.setImageResource(R.drawable.btn_item_product_list_normal);
            salesView.setText("立即购买");
        }else if("3".equals(status)){
        //已抢光
            salesView.setEnabled(false);
            salesView.setTextColor(root.getResources().getColor(R.color.colorGray85));
            productName.setTextColor(root.getResources().getColor(R.color.colorGray85));
            yieldView.setTextColor(root.getResources().getColor(R.color.colorGray85));
            priceView.setTextColor(root.getResources().getColor(R.color.colorGray85));
            periodView.setTextColor(root.getResources().getColor(R.color.colorGray85));
            statusIcon.setImageResource(R.drawable.bg_gray_round);
            salesView.setText("已抢光");
        }
    }

    /**
     * Integer division drops the remainder: "15000" gives "1万元起", "9999" gives "0万元起", and null or
     * non-numeric input such as "abc" fails parseInt, which leaves an empty string.
     */
    private String formatMinValue(String minValue){
        String minStr;
        try {
            int value = Integer.parseInt(minValue);
            if(value >= 10000){
                int wan = value /10000;
                minStr = wan+"万元起";
            }else{
                minStr ="0万元起";
            }
        } catch (Exception e) {
            minStr = "";
        }
        return minStr;
    }
}
