/*
 * Requests one page of a fund's income detail rows, filtered by a query type.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundincomelist;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AssetFundIncomePresenter extends PresenterMarker {

    void requestIncomeList(int pageIndex, String fundCode, String type);
}
