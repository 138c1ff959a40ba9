/*
 * Adapts the orders awaiting confirmation to the activity's list view, holding its own item list
 * that setItems replaces. A click on a row opens the trading particulars page with that order's
 * product and order ids. Rows reuse views through a ViewHolder stored as the view's tag.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups;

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
    private List<ToConfirmOrderBean> items;
    private AssetsFundGroupActivity activity;
    private NoScrollListView listView;

    public ToConfirmOrderAdapter(AssetsFundGroupActivity activity, NoScrollListView listView) {
        super();
        this.activity = activity;
        this.listView = listView;
        items = new ArrayList<>();
        // The click listener is bound once here and reads items by position when a row is tapped.
        bindItemClick();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout parameters on the row's root are not applied
            // from a parent.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_structure_to_confirm_order, null);
            holder = new ViewHolder();
            holder.productNameView = convertView.findViewById(R.id.productNameTv);
            holder.amountView = convertView.findViewById(R.id.amountTv);
            holder.pwdCodeView = convertView.findViewById(R.id.pwdCodeTv);
            holder.payCardNoView = convertView.findViewById(R.id.payCardNoTv);
            // Stored on the row so recycled views skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ToConfirmOrderBean item = items.get(position);
        holder.productNameView.setText(item.getProductName());
        holder.amountView.setText(item.getAmount());
        holder.pwdCodeView.setText(item.getPwdCode());
        holder.payCardNoView.setText(item.getPayCardNo());
        return convertView;
    }

    class ViewHolder {
        TextView productNameView;
        TextView amountView;
        TextView pwdCodeView;
        TextView payCardNoView;
    }

    private void bindItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("intoType", "NOT_FIRST");
                bundle.putString("productId", items.get(position).getProductId());
                bundle.putString("orderId", items.get(position).getOrderId());
                // The product type sent to the details page is fixed here for every order.
                bundle.putString("productType", "LMG");
                activity.jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
            }
        });
    }

    /**
     * Copies the given orders into the adapter's own list; null leaves it empty, and the view is
     * refreshed either way.
     */
    public void setItems(List<ToConfirmOrderBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
