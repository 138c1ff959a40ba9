/*
 * Adapts the orders awaiting confirmation that are shown in the fund asset header. setOrders
 * copies each new list into the adapter's own list and refreshes, and getView fills one row per
 * order through a cached view holder. Clicking a row opens the trading particulars page with that
 * order's product and order ids. The constructor registers that click listener on the list passed
 * in, so the adapter must be used with that same list.
 */
package com.talroren.lbf.activity.assets.assetsfund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.bean.ldb.ToConfirmOrderBean;
import com.talroren.lbf.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待确认列表
 */
public class PendingOrderAdapter extends BaseAdapter {
    private ViewActivity activity = null;
    /**
     * Never null after construction; setOrders refills it in place, so later changes to the
     * caller's list are not seen.
     */
    private List<ToConfirmOrderBean> orders = null;
    private NoScrollListView listView;

    public PendingOrderAdapter(ViewActivity activity, NoScrollListView list) {
        this.activity = activity;
        listView = list;
        orders = new ArrayList<>();
        bindItemClick();
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions.
        return position;
    }

    /**
     * Inflates a row only when there is no view to reuse, keeping its text views in the tag so
     * reused rows just rebind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_pend_order_list_item, null);
            holder = new ViewHolder();
            holder.productNameView = (TextView) convertView.findViewById(R.id.tv_item_productName);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_item_amount);
            holder.pwdCodeView = (TextView) convertView.findViewById(R.id.tv_item_pwcCode);
            holder.payCardNoView = (TextView) convertView.findViewById(R.id.tv_item_payCardNo);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ToConfirmOrderBean item = orders.get(position);

        holder.productNameView.setText(item.getProductName());
        holder.amountView.setText(item.getAmount());
        holder.pwdCodeView.setText(item.getPwdCode());
        holder.payCardNoView.setText(item.getPayCardNo());

        return convertView;
    }

    /**
     * 绑定Item的点击事件
     */
    private void bindItemClick() {
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putString("intoType", "NOT_FIRST");
                // The click position i indexes orders directly, and the product type is fixed to
                // "LMF".
                bundle.putString("productId",orders.get(i).getProductId());
                bundle.putString("orderId", orders.get(i).getOrderId());
                bundle.putString("productType", "LMF");
                activity.jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
            }
        });
    }

    /**
     * A null list empties the adapter; either way the list view is told to redraw.
     */
    public void setOrders(List<ToConfirmOrderBean> list) {
        orders.clear();
        if (list != null) {
            orders.addAll(list);
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView productNameView;
        TextView amountView;
        TextView pwdCodeView;
        TextView payCardNoView;
    }
}
