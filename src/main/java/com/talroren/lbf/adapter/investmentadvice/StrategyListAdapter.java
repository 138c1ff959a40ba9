/*
 * ListView adapter over a ProductBean list. getView fills a reused or new row with the product's
 * texts and attaches a click handler that reports the position, the view and the product code. The
 * listener is read at tap time, so setOnItemClickListener works even after rows exist.
 */
package com.talroren.lbf.adapter.investmentadvice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.publics.ProductBean;
import com.talroren.lbf.listener.OnItemClickListener2;

import java.util.List;

/**
 * 投顾策略列表：策略名、简介、两项指标；点击一行回调其产品代码
 */
public class StrategyListAdapter extends BaseAdapter {
    private final Context context;
    private final List<ProductBean> products;
    private OnItemClickListener2 listener;

    public StrategyListAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getItem and getView are never reached for it.
        return products == null ? 0 : products.size();
    }

    @Override
    public ProductBean getItem(int position) {
        // No bounds check here; positions come from the ListView and stay within getCount.
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_strategy_list, parent, false);
        }
        // position and bean are final so the click handler below can capture them; the handler is
        // reset on every call, so recycled rows report their current item.
        final ProductBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_product_name)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_short_info)).setText(bean.getShortInfo());
        ((TextView) convertView.findViewById(R.id.tv_head1_name)).setText(bean.getHead1Name());
        ((TextView) convertView.findViewById(R.id.tv_head1_val)).setText(bean.getHead1Val());
        ((TextView) convertView.findViewById(R.id.tv_head2_name)).setText(bean.getHead2Name());
        ((TextView) convertView.findViewById(R.id.tv_head2_val)).setText(bean.getHead2Val());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set do nothing.
                if (listener != null) {
                    listener.onItemClick(position, v, bean.getProductCode());
                }
            }
        });
        return convertView;
    }
}
