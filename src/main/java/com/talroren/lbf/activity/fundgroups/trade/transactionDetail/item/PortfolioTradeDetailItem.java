/*
 * Wraps one PortfolioTradeDetailBean as a list row: the getText methods expose its fund names,
 * trade type, status description and work day. The constructor turns each map in the bean's
 * tradeDetailList into a TradeDetailEntryItem child, kept in items.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item;

import android.content.Context;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.PortfolioTradeDetailBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PortfolioTradeDetailItem extends android.databinding.BaseObservable implements ListItem, ViewTypeItem {
    public PortfolioTradeDetailBean tradeDetail = null;

    public int viewType = 2;

    public Context context = null;

    public List<ViewTypeItem> items = new ArrayList<>();

    public PortfolioTradeDetailItem(Context context, PortfolioTradeDetailBean bean) {
        this.context = context;
        // A null bean is replaced with an empty one and no children are built, so items stays
        // empty.
        if (bean == null) {
            tradeDetail = new PortfolioTradeDetailBean();
        } else {
            tradeDetail = bean;
            fillItems();
        }
    }

    private void fillItems() {
        // Clearing first keeps one child per map even if this runs again. The bean's list must be
        // non-null, since it is iterated directly.
        items.clear();
        List<Map<String, String>> list = tradeDetail.getTradeDetailList();
        for (Map<String, String> map : list) {
            ViewTypeItem entryItem = new TradeDetailEntryItem(context, map);
            items.add(entryItem);
        }

    }

    /**
     * 根据状态代码 判断 是否可见
     *
     * @return true: 交易成功
     */
    public boolean isTransSuccess() {
        // True only when the trimmed status equals "0"; any other status code gives false.
        boolean b1 = "0".equals(CommonUtils.toTrimmedString((Object) tradeDetail.getTransStatus()));
        if (b1) {
            return true;
        }
        return false;
    }

    @Override
    public String getText1() {
        return tradeDetail.getFundName();
    }

    @Override
    public String getText2() {
        // Wraps the trade type in pipes, falling back to "--" through valueOrDefault, so type X
        // reads "|X|".
        return "|"+CommonUtils.valueOrDefault(tradeDetail.getTradeType(),"--")+"|";
    }

    /**
     * 目标基金名称
     */
    @Override
    public String getText3() {
        return tradeDetail.getTargetFundName();
    }

    @Override
    public String getText4() {
        return tradeDetail.getTransStatusDesc();
    }

    @Override
    public String getText5() {
        return tradeDetail.getExFundName();
    }

    @Override
    public String getText6() {
        return tradeDetail.getWorkDay();
    }

    @Override
    public String getText7() {
        return null;
    }

    @Override
    public int getViewType() {
        // The layout id serves as the view type, so each row kind maps to its own layout.
        return R.layout.item_transaction_detail;
    }
}
