/*
 * Adapts one high-end trade record to a list row. The transaction type, time and amount fill text
 * slots 1 to 3, and slots 4 to 7 return null. getViewType returns the trade row layout resource,
 * which the adapter can use as the row type.
 */
package com.talroren.lbf.activity.assets.wealth.placement.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;

/**
* 描述: (交易记录列表,item数据-ViewModel)
*/
public class HighTradeItemVm extends BaseObservable implements ListItem, AdapterItem {
    private HighEndTradeBean trade = null;

    public HighTradeItemVm(Context context, HighEndTradeBean bean) {
        // A null bean is replaced by an empty one, so the getters below never dereference null.
        this.trade = bean == null ? new HighEndTradeBean() : bean;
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

    @Override
    public int getViewType() {
        return R.layout.item_high_end_trade_layout;
    }
}
