/*
 * Callback through which TradingListPresenterImpl hands a successful page of trades to the screen.
 */
package com.talroren.lbf.activity.assets.wealth.tradinglist;

import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.presenter.view.LoadingView;

public interface TradingListView extends LoadingView {
    void showTradingList(RespQryHighEndTradeList respQryHighEndTradeList);
}
