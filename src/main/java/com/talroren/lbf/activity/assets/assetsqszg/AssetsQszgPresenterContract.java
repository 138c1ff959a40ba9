/*
 * Requests the QSZG presenter offers: a total-asset summary, and one page of holdings filtered by
 * product and select type.
 */
package com.talroren.lbf.activity.assets.assetsqszg;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AssetsQszgPresenterContract extends PresenterMarker {

    /** 请求总资产请求 **/
    public void requestTotalAsset(String acctType) ;

    /** 请求持仓列表 **/
    public void requestAssetList(int page, String type, String selectType);
}
