/*
 * Presenter contract for loading one page of trade messages by index.
 */
package com.talroren.lbf.activity.my.tradingassistant;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface TradingAssistantPresenter extends PresenterMarker {
    void loadPage(int pageIndex);
}
