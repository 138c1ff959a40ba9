/*
 * Lists equity tiers from EquityDescListBean items. Each row shows capital, amount, rate with a
 * percent sign, and days. Rows alternate between two background colours by position. getView
 * inflates equity_desc_list_item once per new row and caches its views in an EquityViewHolder kept
 * as the tag. It rebinds every value on each call.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.EquityDescListBean;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;

/**
 * 权益划分适配器
 *
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class EquityDescAdapter extends BaseAdapter {
    private Context context;
    // Kept by reference and read directly by getCount and getItem, so it must not be null.
    private ArrayList<EquityDescListBean> items;

    /**
     * @param equityDescList 列表
     * @param context        上下文
     */
    public EquityDescAdapter(ArrayList<EquityDescListBean> equityDescList, Context context) {
        this.context = context;
        this.items = equityDescList;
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
        // The position itself is the id, so an item's id changes if rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EquityViewHolder ev;
        if (convertView == null) {
            ev = new EquityViewHolder();
            // A new inflater is obtained from context each time a fresh row is needed.
            convertView = LayoutInflater.from(context).inflate(R.layout.equity_desc_list_item, null);
            ev.capital = (TextView) convertView.findViewById(R.id.capital);
            ev.amount = (TextView) convertView.findViewById(R.id.amount);
            ev.rate = (TextView) convertView.findViewById(R.id.rate);
            ev.days = (TextView) convertView.findViewById(R.id.days);
            ev.container = (LinearLayout) convertView.findViewById(R.id.container);
            convertView.setTag(ev);
        } else {
            ev = (EquityViewHolder) convertView.getTag();
        }

        EquityDescListBean equityBean = items.get(position);
        // Only capital passes through CommonUtils.toTrimmedString; amount and days are set exactly
        // as the bean returns them.
        ev.capital.setText(CommonUtils.toTrimmedString(equityBean.getCapital()));
        ev.amount.setText(equityBean.getAmt());
        // For example a rate of "4.5" is shown as "4.5%".
        ev.rate.setText(equityBean.getRate() + "%");
        ev.days.setText(equityBean.getDays());

        // Even positions 0, 2, 4 get transparent80 and odd positions get Container. Both branches
        // set a background, so a reused row takes the shade of its new position.
        if (position % 2 == 0) {
            ev.container.setBackgroundResource(R.color.transparent80);
        } else {
            ev.container.setBackgroundResource(R.color.Container);
        }

        return convertView;

    }

    class EquityViewHolder {
        TextView capital;
        TextView amount;
        TextView rate;
        TextView days;
        LinearLayout container;
    }
}
