/*
 * Request side of the fund trade list, which the activity calls to fetch one page by type.
 */
package com.talroren.lbf.activity.assets.alltradingfund;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AllTradingJjRequester
    extends PresenterMarker {

    void requestTradeList(int pageNo, String type, String fid);
}
