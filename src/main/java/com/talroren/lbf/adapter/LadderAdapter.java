/*
 * Lists interest rate tiers from a ProfitRateLadderList collection, one row per tier showing its
 * holding day range and rate. Rows are inflated from item_deposit_pop, their views cached in a
 * ViewHolder on the row tag, and backgrounds alternate by position.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fixed.ProfitRateLadderList;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;

public class LadderAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ProfitRateLadderList> ladderList;

    public LadderAdapter(ArrayList<ProfitRateLadderList> ladderList, Context context) {
        this.context = context;
        this.ladderList = ladderList;
    }

    @Override
    public int getCount() {
        // The list is used as given, so it must be non-null before the adapter is attached.
        return ladderList.size();
    }

    @Override
    public Object getItem(int position) {
        return ladderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_deposit_pop, null);
            holder.dayRangeText = convertView.findViewById(R.id.text_day_range);
            holder.rateText = convertView.findViewById(R.id.text_rate);
            holder.rowLayout = convertView.findViewById(R.id.layout_row);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProfitRateLadderList ladder = ladderList.get(position);
        // Start and end days are joined with a tilde and the day unit, e.g. 1 and 30 give 1~30天.
        holder.dayRangeText.setText(ladder.getHoldStartDay() + "~" + ladder.getHoldEndDay() + "天");
        holder.rateText.setText(CommonUtils.formatTwoDecimals(ladder.getInterestRate()) + "%");
        // Even positions get the list background colour and odd ones white; both branches set it
        // on every bind so a recycled row never keeps the colour of its previous position.
        if (position % 2 == 0) {
            holder.rowLayout.setBackgroundResource(R.color.base_listview_bg);
        } else {
            holder.rowLayout.setBackgroundResource(R.color.base_white);
        }
        return convertView;
    }

    /**
     * Views found once per inflated row and reused through the row tag.
     */
    class ViewHolder {
        TextView dayRangeText;
        TextView rateText;
        RelativeLayout rowLayout;
    }
}
