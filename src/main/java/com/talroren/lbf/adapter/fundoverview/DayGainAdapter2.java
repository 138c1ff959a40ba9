/*
 * Binds rows from DayGainInfo items, showing three text fields, a signed rate coloured by its
 * sign, and an action button. The button is enabled only when the item's fifth text is "1". Clicks
 * are forwarded with the row position to the ItemActionListener set through setListener. The
 * listener field is read at click time, so it may be set or replaced after rows are bound.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.math.DecimalCompareUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 日涨跌幅适配器
 */

public class DayGainAdapter2 extends BaseListAdapter {

    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    private ItemActionListener listener = null;

    public DayGainAdapter2(Context context, List<? extends DayGainInfo> data) {
        super(context, data);
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Copied into a final local so the click listener created below can capture the row
        // position.
        final int pos = position;
        ViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.look_fund_item2, null);
            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.text1);
            holder.subtitle = (TextView) convertView.findViewById(R.id.text2);
            holder.value = (TextView) convertView.findViewById(R.id.text3);
            holder.rate = (TextView) convertView.findViewById(R.id.text4);
            holder.actionButton = (Button) convertView.findViewById(R.id.button1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DayGainInfo info = (DayGainInfo) this.items.get(pos);

        holder.title.setText(info.getText1());
        holder.subtitle.setText(info.getText2());
        holder.value.setText(info.getText3());

        // A compare result of -1 is taken as below zero and colours the rate green; anything else
        // is red. The empty check that follows runs afterwards, so it overrides either colour.
        if (DecimalCompareUtils.compare(info.getText4(), "0") == -1) {
            holder.rate.setTextColor(ResourceUtils.getColor2(R.color.main_green));
        } else {
            holder.rate.setTextColor(ResourceUtils.getColor2(R.color.red));
        }
        // An empty rate shows grey dashes; otherwise a % is appended. For example, -0.52 shows
        // green as -0.52%, and 1.2 shows red as 1.2%.
        if (CommonUtils.isEmpty((Object) info.getText4())) {
            holder.rate.setTextColor(context.getResources().getColor(R.color.fund_view_dot_color));//灰色
            holder.rate.setText("－－");
        } else {
            holder.rate.setText(info.getText4() + "%");
        }

        if ("1".equals(info.getText5())) {
            holder.actionButton.setEnabled(true);
        } else {
            holder.actionButton.setEnabled(false);
        }

        // A new listener is attached on every bind so a recycled button reports the current
        // position. The "1" check is repeated at click time, so the callback only fires for items
        // whose fifth text is "1".
        holder.actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != listener) {
                    if ("1".equals(info.getText5())) {
                        listener.onItemButtonClick(pos);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Replaces the single listener shared by every row's button.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        TextView title = null;
        TextView subtitle = null;
        TextView value = null;
        TextView rate = null;
        Button actionButton = null;
    }
}
