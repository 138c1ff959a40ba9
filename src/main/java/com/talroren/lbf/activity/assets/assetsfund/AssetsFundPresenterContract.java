/*
 * Requests the activity makes through its presenter: a list page for a tab, the totals, and the
 * plan count.
 */
package com.talroren.lbf.activity.assets.assetsfund;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AssetsFundPresenterContract extends PresenterMarker {

    void requestFundList(int pageIndex, String mProductType, String currentTabType);

    void requestTotalAsset(String totalAssetAcctType);

    void requestFixedTimeDeposit(String memberId);

}
