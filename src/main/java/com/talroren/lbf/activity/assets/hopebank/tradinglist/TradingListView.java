/*
 * Callbacks through which the presenter delivers a page of trade rows or an error message.
 */
package com.talroren.lbf.activity.assets.hopebank.tradinglist;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

interface TradingListView extends LoadingView {
    void showError(String message);
    void showTrades(List<Map<String, Object>> list);
}
