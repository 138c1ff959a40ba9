/*
 * Groups a PortfolioTradeDetailBean's detail rows. Each map in its tradeDetailList becomes a
 * TradeDetailStatusItem that also carries the bean's transaction status, so every row can style
 * itself by it. A null bean yields an empty bean and no child rows.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item;

import android.content.Context;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.PortfolioTradeDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TradeDetailGroupItem extends android.databinding.BaseObservable implements ViewTypeItem {
    public PortfolioTradeDetailBean bean = null;

    public Context context = null;

    public List<ViewTypeItem> items = new ArrayList<>();

    public TradeDetailGroupItem(Context context, PortfolioTradeDetailBean portfolioTradeDetailBean) {
        this.context = context;
        if (portfolioTradeDetailBean == null) {
            bean = new PortfolioTradeDetailBean();
        } else {
            bean = portfolioTradeDetailBean;
            fillItems();
        }
    }

    private void fillItems() {
        // Cleared first so the children match the current list exactly; getTradeDetailList must
        // not return null here.
        items.clear();
        List<Map<String, String>> maps = bean.getTradeDetailList();
        for (Map<String, String> map : maps) {
            ViewTypeItem item = new TradeDetailStatusItem(context, map, bean.getTransStatus());
            items.add(item);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_trade_detail_group;
    }
}
