/*
 * Shows net value records in a RecyclerView, one row per RtnFundGroupNavBean with its date,
 * formatted net value and change rate. setItems replaces the backing list, onCreateViewHolder
 * inflates the item_fundgroup_netvalue row inside a FundGroupNetValueHolder, and onBindViewHolder
 * fills that row from the item at its position.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupNavBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 净值列表adapter
 */
public class FundGroupNetValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<RtnFundGroupNavBean> items = new ArrayList<>();
    private FundGroupNetValueActivity activity;

    public FundGroupNetValueAdapter(FundGroupNetValueActivity activity) {
        this.activity = activity;
    }

    /**
     * A null list is ignored and the previous items stay. The list is kept by reference and no
     * notify call is made here, so the view redraws only after a refresh is triggered elsewhere.
     */
    public void setItems(List<RtnFundGroupNavBean> list) {
        if (list != null) {
            items = list;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(activity).inflate(R.layout.item_fundgroup_netvalue, parent, false);
        // Each row fills the parent's width and wraps its height.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(params);
        return new FundGroupNetValueHolder(root);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FundGroupNetValueHolder viewHolder = (FundGroupNetValueHolder) holder;
        RtnFundGroupNavBean item = items.get(position);

        viewHolder.dateView.setText(item.getDate());
        viewHolder.navView.setText(NumberUtils.formatNav(item.getNav()));
        viewHolder.roseView.setText(ClickUtils.formatRate(item.getRose()));
        // The divider is hidden on the last row and set back to visible on every other row,
        // because a recycled holder may still carry the hidden state.
        if (position == items.size() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
