/*
 * Presenter contract for the trade list: loadTradingList(productType, pageIndex) requests one
 * page.
 */
package com.talroren.lbf.activity.assets.wealth.tradinglist;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface TradingListPresenter extends PresenterMarker {
    void loadTradingList(String str, int i);
}
