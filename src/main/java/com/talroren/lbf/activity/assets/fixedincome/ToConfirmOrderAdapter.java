/*
 * Feeds a list of orders awaiting confirmation into a NoScrollListView and opens the trading
 * particulars page for the tapped row. The constructor starts with an empty list and attaches the
 * click listener to the given list view right away, so items is not null once construction
 * finishes. setItems copies a new list in and redraws, and both getView and the click handler read
 * the same items by position.
 */
package com.talroren.lbf.activity.assets.fixedincome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.bean.ldb.ToConfirmOrderBean;
import com.talroren.lbf.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ToConfirmOrderAdapter extends BaseAdapter {
    /**
     * Used as the context for inflating rows and to call jumpToPage when a row is tapped.
     */
    private FixedIncomeActivity activity;
    private List<ToConfirmOrderBean> items;
    private NoScrollListView listView;

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public ToConfirmOrderAdapter(FixedIncomeActivity activity, NoScrollListView listView) {
        this.activity = activity;
        this.listView = listView;
        items = new ArrayList<>();
        bindItemClick();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is also its id; no stable ids are taken from the beans.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated once and its four TextViews are cached in a ViewHolder tag; a recycled
        // row reuses that holder and only gets new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_to_confirm, null);
            holder = new ViewHolder();
            holder.productName = (TextView) convertView.findViewById(R.id.productName);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.pwdCode = (TextView) convertView.findViewById(R.id.pwdCode);
            holder.payCardNo = (TextView) convertView.findViewById(R.id.payCardNo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.productName.setText(items.get(position).getProductName());
        holder.amount.setText(items.get(position).getAmount());
        holder.pwdCode.setText(items.get(position).getPwdCode());
        holder.payCardNo.setText(items.get(position).getPayCardNo());
        return convertView;
    }

    private void bindItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail page is opened with the fixed markers "NOT_FIRST" and product type
                // "LDB", plus the tapped row's product and order ids.
                Bundle bundle = new Bundle();
                bundle.putString("intoType", "NOT_FIRST");
                bundle.putString("productId", items.get(position).getProductId());
                bundle.putString("orderId", items.get(position).getOrderId());
                bundle.putString("productType", "LDB");
                activity.jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
            }
        });
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen, and a null list clears every row; notifyDataSetChanged then redraws.
     */
    public void setItems(List<ToConfirmOrderBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views so getView does not repeat findViewById on recycled rows.
     */
    class ViewHolder {
        TextView productName;
        TextView amount;
        TextView pwdCode;
        TextView payCardNo;
    }

}
