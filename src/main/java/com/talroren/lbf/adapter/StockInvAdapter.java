/*
 * Binds RespStockinvList holdings into fund_invest_stock_item rows, using the items list and
 * inflater inherited from BaseListAdapter and a StockHolder cached on each row tag. The type set
 * through setType decides whether the change percent column shows data or dashes.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.RespStockinvList;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CorlTextView;

import java.util.List;

/**
 * 股票 基金
 */
public class StockInvAdapter extends BaseListAdapter {
    /**
     * Type code compared with 08 when binding; it stays null until setType is called.
     */
    private String type;

    /**
     * Takes effect for rows bound after the call.
     */
    public void setType(String type) {
        this.type = type;
    }

    public StockInvAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StockHolder holderS = null;
        if (convertView == null) {
            holderS = new StockHolder();
            convertView = inflater.inflate(R.layout.fund_invest_stock_item, null);
            holderS.name = (TextView) convertView.findViewById(R.id.fund_stock_name_txt);
            holderS.changePercent = (CorlTextView) convertView.findViewById(R.id.fund_stock_change_percent_txt);
            holderS.percent = (TextView) convertView.findViewById(R.id.percent_txt);
            convertView.setTag(holderS);
        } else {
            holderS = (StockHolder) convertView.getTag();
        }
        // The list must hold RespStockinvList objects; anything else fails this cast.
        RespStockinvList stockinvList = (RespStockinvList) items.get(position);
        // The value is shown with a percent sign appended, e.g. 5.2 becomes 5.2%.
        holderS.percent.setText(stockinvList.getNewPercent() + "%");
        holderS.name.setText(stockinvList.getStockName() + "(" + stockinvList.getStockCode() + ")");
        // Dashes replace the change percent when type is 08 or the value is empty; otherwise the
        // value is shown with a percent sign.
        if (!"08".equals(type) && !CommonUtils.isEmpty((Object) stockinvList.getStockChangePercent())) {
            holderS.changePercent.setText(stockinvList.getStockChangePercent() + "%");
        } else {
            holderS.changePercent.setText("－－");
        }
        return convertView;
    }
}
