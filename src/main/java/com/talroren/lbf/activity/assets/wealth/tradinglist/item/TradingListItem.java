/*
 * Adapts one high-end trade record to the generic list-row contract: the text slots return fields
 * of the wrapped bean, and the view type is the layout resource used to draw the row.
 */
package com.talroren.lbf.activity.assets.wealth.tradinglist.item;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;
import com.talroren.library.util.log.Logger;

/**
 * 类描述：交易列表
 */
public class TradingListItem extends BaseObservable implements ListItem, ViewTypeItem {
    //数据源
    private HighEndTradeBean bean = null;

    public TradingListItem(Context context, HighEndTradeBean bean) {
        /*点击事件*/
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        // A null bean is replaced by an empty one, so every getter below can call into bean
        // without a null check.
        this.bean = bean == null ? new HighEndTradeBean() : bean;

    }


    public boolean isValid() {
        if (!"".equals(bean.getTransTypeCode()) || !"".equals(bean.getTransTypeCode()) ||
                !"".equals(bean.getTransTypeCode()) || !"".equals(bean.getTransTypeCode())) {
            return true;
        } else if ("".equals(bean.getTransTypeCode()) || "".equals(bean.getTransTypeCode())) {
            return true;
        }
        return false;
    }


    @Override
    public String getText1() {

        return bean.getTransType();
    }

    @Override
    public String getText2() {
        //金额
        Logger.log(bean.getProductName() + "" + bean.getTransAmt());
        // Slot 2 carries the trade amount. The product name and amount are logged together, with
        // no separator, on each call.
        return bean.getTransAmt();
    }

    @Override
    public String getText3() {
        //交易时间
        return bean.getTransTime();
    }

    @Override
    public String getText4() {
        //产品名称
        return bean.getProductName();
    }

    /**
     * Slots 5 to 7 are not used by this row and return null.
     */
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

    /**
     * The layout resource id doubles as the view type, so rows that share this layout share a
     * type.
     */
    @Override
    public int getViewType() {
        return R.layout.item_trading_list;
    }


}
