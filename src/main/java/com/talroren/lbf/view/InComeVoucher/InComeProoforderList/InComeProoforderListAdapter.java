/*
 * Backs a RecyclerView of income-voucher orders. The host activity appends pages with addItems or
 * empties the list with clearData, and neither call notifies the RecyclerView, so the caller must
 * do so. Every row is inflated from one layout and filled by InComeProoforderListItem, which also
 * gets the activity so its detail area can open a page.
 */
package com.talroren.lbf.view.InComeVoucher.InComeProoforderList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.incomevouchers.incomeprooforderlists.InComeProoforderActivity;
import com.talroren.lbf.bean.inComeVoucher.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益凭证订单列表
 */
public class InComeProoforderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; position n shows items.get(n).
     */
    private List<OrderDetailBean> items = new ArrayList<>();
    private InComeProoforderActivity activity;

    public InComeProoforderListAdapter(InComeProoforderActivity activity) {
        this.activity = activity;
    }

    private int getDataSize() {
        return items.size();
    }

    public void addItems(List<OrderDetailBean> data) {
        // Appends rather than replaces, so callers reset with clearData before loading the first
        // page again.
        items.addAll(data);
    }

    public void clearData() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int orderCount = getDataSize();
        return orderCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds the row's bean and then rewires its detail click to the activity, each time a
        // holder is reused.
        if (holder instanceof InComeProoforderListItem) {
            ((InComeProoforderListItem) holder).bind(items.get(position));
            ((InComeProoforderListItem) holder).setDetailClickListener(activity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type gets the same row layout.
        View inComeProoforderListItem = LayoutInflater.from(activity).inflate(R.layout.layout_incomeprooforder_list_item, parent, false);
        // Forces full-width, wrap-content params onto the inflated row.
        inComeProoforderListItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new InComeProoforderListItem(inComeProoforderListItem);

    }
}
