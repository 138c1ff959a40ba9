/*
 * Lists transaction timeline rows, showing the trade, confirmation and gain dates of each
 * FeeRateDto. The constructor turns a null list into an empty one. getView inflates a row or
 * reuses a recycled one through the holder in its tag, then writes the three dates of the bean at
 * that position.
 */
package com.talroren.lbf.ui.fund.fee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FeeRateDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易日期
 */
public class TransactionDateAdapter extends BaseAdapter {
    private List<FeeRateDto> items = new ArrayList<>();
    private Context context;

    public TransactionDateAdapter(Context context, List<FeeRateDto> items) {
        // A null list becomes empty, so the list shows no rows instead of failing in getCount.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransactionDateViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_fund_fee_transaction_date_item, null);
            holder = new TransactionDateViewHolder();
            holder.transDate = (TextView) convertView.findViewById(R.id.tv_fund_fee_rate_title);
            holder.confirmDate = (TextView) convertView.findViewById(R.id.tv_fund_fee_discount_rate);
            holder.gainDate = (TextView) convertView.findViewById(R.id.tv_fund_fee_original_rate);
            // The holder is stored in the tag so recycled rows skip the three findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (TransactionDateViewHolder) convertView.getTag();
        }
        FeeRateDto bean = items.get(position);
        // All three text views are overwritten on every bind, so a recycled row never shows dates
        // from its previous item.
        holder.transDate.setText(bean.getTransDate());
        holder.confirmDate.setText(bean.getConfirmDate());
        holder.gainDate.setText(bean.getGainDate());

        return convertView;
    }

    class TransactionDateViewHolder {
        TextView transDate, confirmDate, gainDate;
    }
}
