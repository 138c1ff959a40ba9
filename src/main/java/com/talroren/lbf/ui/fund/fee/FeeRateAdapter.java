/*
 * Lists fee-rate tiers, each with an amount description, a rate and optionally a discounted rate.
 * The caller sets type with setType, and getView reads it on every bind. When type is "0", or the
 * bean has no discount value, only the original rate shows, in colour c11, and the divider and
 * discount view are hidden. Otherwise both rates show, separated by the divider, with the original
 * rate in colour c10. Rows are recycled through a holder kept in the view's tag.
 */
package com.talroren.lbf.ui.fund.fee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FeeRateDto;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收费费率
 */
public class FeeRateAdapter extends BaseAdapter {
    private List<FeeRateDto> items = new ArrayList<>();
    private Context context;
    /**
     * Mode flag read in getView: "0" forces the plain-rate display for every row, and any other
     * value, including null, shows discounts where present.
     */
    private String type;

    public FeeRateAdapter(Context context, List<FeeRateDto> items) {
        // A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    /**
     * This setter does not call notifyDataSetChanged, so rows already drawn keep their old mode
     * until they are rebound.
     */
    public void setType(String type) {
        this.type = type;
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
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeeRateViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_fund_fee_rate_item, null);
            holder = new FeeRateViewHolder();
            holder.amountDesc = (TextView) convertView.findViewById(R.id.tv_fund_fee_rate_title);
            holder.disValue = (TextView) convertView.findViewById(R.id.tv_fund_fee_discount_rate);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_fund_fee_discount_container);
            holder.rateValue = (TextView) convertView.findViewById(R.id.tv_fund_fee_original_rate);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (FeeRateViewHolder) convertView.getTag();
        }
        FeeRateDto bean = items.get(position);
        holder.amountDesc.setText(bean.getAmountdesc());
        // Calling equals on the literal avoids a NullPointerException while type is still unset.
        if ("0".equals(type)) {
            holder.container.setVisibility(View.VISIBLE);
            holder.rateValue.setText(bean.getRatevalue());
            holder.divider.setVisibility(View.GONE);
            holder.disValue.setVisibility(View.GONE);
            holder.rateValue.setTextColor(context.getResources().getColor(R.color.c11));
        } else {
            // With no discount, the row is laid out exactly as in the "0" mode.
            if (CommonUtils.isEmpty((Object) bean.getDisValue())) {
                holder.container.setVisibility(View.VISIBLE);
                holder.rateValue.setText(bean.getRatevalue());
                holder.divider.setVisibility(View.GONE);
                holder.disValue.setVisibility(View.GONE);
                holder.rateValue.setTextColor(context.getResources().getColor(R.color.c11));
            } else {
                // Every visibility and colour is set in each branch, because a recycled row may
                // come from the other branch.
                holder.rateValue.setText(bean.getRatevalue());
                holder.disValue.setText(bean.getDisValue());
                holder.container.setVisibility(View.VISIBLE);
                holder.disValue.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.rateValue.setTextColor(context.getResources().getColor(R.color.c10));
            }
        }
        return convertView;
    }

    class FeeRateViewHolder {
        TextView amountDesc, disValue, rateValue;
        RelativeLayout container;
        View divider;
    }
}
