/*
 * ListView adapter over the library BaseListAdapter, using its inherited inflater, items and
 * context. getView reuses a row view when given one and fills the four text fields from the bean's
 * formatted getters. A tap opens InvestPositionDetailActivity with the product code.
 */
package com.talroren.lbf.adapter.investmentadvice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.investmentadvice.InvestPositionDetailActivity;
import com.talroren.lbf.bean.publics.InvestPositionBean;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 投顾持仓列表：产品名、市值、日收益、持有收益；点行打开持仓详情（INVEST_PRODUCT_CODE）
 */
public class InvestPositionAdapter extends BaseListAdapter<InvestPositionBean> {

    public InvestPositionAdapter(Context context, List<InvestPositionBean> positions) {
        super(context, positions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invest_position_list, parent, false);
        }
        InvestPositionBean bean = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_product_name)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_market_value)).setText(bean.getMarketValueFormat());
        ((TextView) convertView.findViewById(R.id.tv_day_profit)).setText(bean.getDayProfitFormat());
        ((TextView) convertView.findViewById(R.id.tv_hold_profit)).setText(bean.getHoldProfitFormat());
        // A new listener is set on every call, so a recycled row opens the product now at its
        // position, not the one it showed before.
        convertView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The code travels in a Bundle, and ActivityNavigator starts the page by its class
            // name.
            bundle.putString("INVEST_PRODUCT_CODE", bean.getProductCode());
            ActivityNavigator.startActivity(context, InvestPositionDetailActivity.class.getName(), bundle);
        });
        return convertView;
    }
}
