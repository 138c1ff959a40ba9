/*
 * RecyclerView adapter that binds each RtnFundGroupNavBean to a row showing its date, its net
 * value to four decimals and its change as a percentage, with a divider between rows.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupNavBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class NetValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RtnFundGroupNavBean> items = new ArrayList<>();

    private FundGroupNetValueActivity activity;

    public NetValueAdapter(FundGroupNetValueActivity activity) {
        this.activity = activity;
    }


    /**
     * A null argument keeps the current list; otherwise the given list object itself is used, so
     * the caller's later changes appear after a notify call.
     */
    public void setItems(List<RtnFundGroupNavBean> result) {
        if (result != null)
            items = result;
    }

    @Override
    public int getItemCount() {
        return (items == null)? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value, so all rows share one view type and one holder
        // class.
        return -1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // These params make the row fill the parent's width and wrap its content's height,
        // replacing the params from inflation.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_netvalue_list, parent, false);
        itemView.setLayoutParams(params);
        return new NetValueViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetValueViewHolder viewHolders = (NetValueViewHolder) holder;
        RtnFundGroupNavBean result = items.get(position);
        viewHolders.dateView.setText(result.getDate());
        viewHolders.navView.setText(NumberFormatUtils.formatFourDecimals(result.getNav()));
        viewHolders.roseView.setText(CommonUtils.formatPercent(result.getRose()));
        // The last row hides its divider. Other rows set it visible again, because a reused holder
        // may still carry the hidden divider from an earlier last row.
        if (position == items.size() - 1) {
            viewHolders.dividerView.setVisibility(View.GONE);
        } else {
            viewHolders.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
