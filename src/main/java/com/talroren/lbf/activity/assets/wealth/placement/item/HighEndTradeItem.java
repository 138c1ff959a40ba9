/*
 * Wraps one high-end trade record as a list row: getViewType supplies the row layout, text slots
 * one to three show the trade's type, time and amount, and the other slots stay empty.
 */
package com.talroren.lbf.activity.assets.wealth.placement.item;

import android.content.Context;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;

public class HighEndTradeItem extends android.databinding.BaseObservable implements ListItem, ViewTypeItem {
    /**
     * 数据层对象
     */
    private HighEndTradeBean trade = null;

    public HighEndTradeItem(Context mContext, HighEndTradeBean trade) {
        // A null bean is swapped for an empty one, so the getters below can read from trade
        // without a null check.
        this.trade = trade == null ? new HighEndTradeBean() : trade;
    }

    @Override
    public int getViewType() {
        return R.layout.adapter_high_trade_item;
    }

    @Override
    public String getText1() {
        return trade.getTransType();
    }

    @Override
    public String getText2() {
        return trade.getTransTime();
    }

    @Override
    public String getText3() {
        return trade.getTransAmt();
    }

    /**
     * Slots four to seven return null because this row has only three values.
     */
    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }
}
