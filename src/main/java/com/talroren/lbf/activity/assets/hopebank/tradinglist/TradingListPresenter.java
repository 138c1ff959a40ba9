/*
 * Asks for one page of trade records by its page number.
 */
package com.talroren.lbf.activity.assets.hopebank.tradinglist;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface TradingListPresenter extends PresenterMarker {
    void loadPage(int pageIndex);
}
