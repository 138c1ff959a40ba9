/*
 * Turns a list of product items into rows of a RecyclerView, inflating one item_lianghua_list row
 * per holder and filling it from the item in the inherited items list. Each item fills the rate,
 * the rate type, the term, the starting amount and up to two labels. Its status code ("1", "2" or
 * "3") picks the text colours, whether the sale start time shows, and a status image looked up in
 * statusBackgroundIds. Tapping a row's detail area hands the item's product code to the owning
 * activity's jumpToPage.
 */
package com.talroren.lbf.activity.ldb.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.BaseRecycleAdapter;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.TextUtils2;

public class RecycleViewAdapter extends BaseRecycleAdapter<RespQueryLDBProductInfoList.LDBProductInfoListItem, RecycleViewHolder> {


    /**
     * Serves as the inflation context, the source of colour resources and the target of jumpToPage
     * navigation.
     */
    private FixedIncomeMainActivity activity;

    /**
     * Keys are the status codes as strings, exactly as returned by getProStatus; a code without a
     * key leaves the row's status visuals untouched.
     */
    private ArrayMap<String,Integer> statusBackgroundIds = new ArrayMap<>();
    private ArrayMap<String,String> statusTexts = new ArrayMap<>();

    public RecycleViewAdapter(FixedIncomeMainActivity activity){
        this.activity = activity;
        statusBackgroundIds.put("1",R.mipmap.iv_lianghua_status_daikai);
        statusBackgroundIds.put("2",R.mipmap.iv_lianghua_status_zhengzaijiedan);
        statusBackgroundIds.put("3",R.mipmap.iv_lianghua_status_yijinshu);
        statusTexts.put("1","待开售");
        statusTexts.put("2","热销中");
        statusTexts.put("3","已售罄");
    }
    @NonNull
    @Override
    public RecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Makes the row fill the parent's width and wrap its content's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        View v = LayoutInflater.from(activity).inflate(R.layout.item_lianghua_list, parent, false);
        v.setLayoutParams(layoutParams);
        return new RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolder holder, int position) {
        final RespQueryLDBProductInfoList.LDBProductInfoListItem item = items.get(position);
        holder.rateText.setText(item.getAnnualizedRate());
        holder.rateTypeText.setText(item.getIncomeRateType());
        holder.termText.setText(TextUtils2.appendUnit(item.getInvestTerm(),"天"));
        holder.fundText.setText(TextUtils2.appendUnit(item.getTransactStartFund(),"元起购"));
        // The pipe is escaped because split takes a regex. For example, "A|B|C" gives three labels
        // and only A and B are shown. An empty string gives one empty label, so labelOneText is
        // set to "".
        String[] labels = item.getProLabel().split("\\|");
        // Only the first two labels are shown. If a label is missing, its TextView is cleared.
        if(labels.length>0){
            holder.labelOneText.setText(labels[0]);
        } else {
            holder.labelOneText.setText("");
        }
        if(labels.length>1){
            holder.labelTwoText.setText(labels[1]);
        } else {
            holder.labelTwoText.setText("");
        }
        // The listener is set again on each bind and captures this bind's item, so a recycled
        // holder always opens the item it currently shows.
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productId", ClickUtils.toSafeString(item.getProductCode()));
                activity.jumpToPage("detail.ProfitDetailActivity",bundle);
            }
        });
        // 1:待开售  2:热销中  3:已售罄
        if (statusBackgroundIds.get(item.getProStatus()) != null) {
            switch (item.getProStatus()) {
                case "1":
                    holder.rateText.setTextColor(activity.getResources().getColor(R.color.text_yellow));
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.text_yellow));
                    // Only status "1" shows the sale start time; the other codes hide it with
                    // INVISIBLE, so its space stays reserved.
                    holder.saleTimeText.setText(item.getSaleStartTime());
                    holder.saleTimeText.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder.rateText.setTextColor(activity.getResources().getColor(R.color.text_orange));
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.text_orange));
                    holder.saleTimeText.setVisibility(View.INVISIBLE);
                    break;
                case "3":
                    holder.rateText.setTextColor(activity.getResources().getColor(R.color.text_yellow));
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.text_yellow));
                    holder.saleTimeText.setVisibility(View.INVISIBLE);
                    break;
                default:
                    holder.saleTimeText.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        if (statusBackgroundIds.get(item.getProStatus()) != null) {
            holder.statusBackground.setBackgroundResource(statusBackgroundIds.get(item.getProStatus()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
