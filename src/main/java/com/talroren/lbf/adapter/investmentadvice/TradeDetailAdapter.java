/*
 * ListView adapter over the library BaseListAdapter that fills one trade row per record. It reuses
 * a given row view or inflates a new one, then writes the five texts. Type, amount and status come
 * from formatted getters, while the time is shown as received.
 */
package com.talroren.lbf.adapter.investmentadvice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeDetailBean;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 投顾交易记录列表：交易类型、产品名、金额、时间、状态
 */
public class TradeDetailAdapter extends BaseListAdapter<TradeDetailBean> {

    public TradeDetailAdapter(Context context, List<TradeDetailBean> details) {
        super(context, details);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No click listener is set here, so rows react to taps only if the ListView adds a
        // handler.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invest_trade_detail, parent, false);
        }
        TradeDetailBean bean = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_trans_type)).setText(bean.getTransTypeFormat());
        ((TextView) convertView.findViewById(R.id.tv_product_name)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_trans_amt)).setText(bean.getTransAmtFormat());
        ((TextView) convertView.findViewById(R.id.tv_trans_time)).setText(bean.getTransTime());
        ((TextView) convertView.findViewById(R.id.tv_trans_status)).setText(bean.getTransStatusFormat());
        return convertView;
    }
}
