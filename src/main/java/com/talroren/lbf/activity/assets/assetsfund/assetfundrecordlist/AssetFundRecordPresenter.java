/*
 * Requests one page of trade records for the given fund code.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundrecordlist;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AssetFundRecordPresenter extends PresenterMarker {

    void requestTradeList(int pageIndex, String fundCode);
}
