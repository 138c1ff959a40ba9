/*
 * Declares the paged requests for fund-group trades and for single-fund trades filtered by type.
 */
package com.talroren.lbf.activity.assets.alltradingfundgroup;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AllTradingFundGroupRequester extends PresenterMarker {
    void requestGroupTrades(int pageIndex);

    void requestFundTrades(int pageIndex, String businesstype, String industryCode);
}
