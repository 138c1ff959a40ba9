/*
 * Lists funds with name, period and rise value. The rise label is coloured green when the rise
 * text contains a minus sign, and red otherwise. Items come from BaseListAdapter and are cast to
 * FundBeanAssert. Views are cached in a FundViewHolder stored on the row's tag.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundBeanAssert;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CorlTextView;

import java.util.List;

/**
 * 基金列表适配器
 */
public class FundListAdapter extends BaseListAdapter {
    class FundViewHolder {
        TextView name; // 名称
        CorlTextView rose; // 涨跌
        TextView period; // 周期
        TextView roseLabel; // 涨跌 标题
    }

    public FundListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FundViewHolder holder;
        if (convertView == null) {
            holder = new FundViewHolder();
            convertView = inflater.inflate(R.layout.list_item_fund_map, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.rose = (CorlTextView) convertView.findViewById(R.id.rose);
            holder.period = (TextView) convertView.findViewById(R.id.period);
            holder.roseLabel = (TextView) convertView.findViewById(R.id.rose_label);
            convertView.setTag(holder);
        } else {
            holder = (FundViewHolder) convertView.getTag();
        }

        // The list must hold only FundBeanAssert objects, or this cast throws.
        FundBeanAssert fundBean = (FundBeanAssert) items.get(position);
        holder.name.setText(fundBean.getFundname()); // 基金名称
        holder.period.setText(fundBean.getFundPeriod()); // 涨跌周期
        holder.rose.setText(fundBean.getFundRose()); // 涨跌值
        // The sign test is a plain substring check on the trimmed text: "-1.20%" turns the label
        // green, while "0.00%" or "3.5%" turn it red. Each branch sets a colour, so a reused row
        // is always recoloured.
        if (CommonUtils.toTrimmedString(fundBean.getFundRose()).contains("-")) {
            holder.roseLabel.setTextColor(ResourceUtils.getColor2(R.color.green));
        } else {
            holder.roseLabel.setTextColor(ResourceUtils.getColor2(R.color.red));
        }
        return convertView;
    }
}
