/*
 * Requests the fixed-income presenter offers: the total-asset summary for an account type, and one
 * page of items for a product type and status.
 */
package com.talroren.lbf.activity.assets.fixedincome;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FixedIncomePresenterContract extends PresenterMarker {


    /**
     * 请求总资产请求
     **/
    public void requestTotalAsset(String acctType);

    /**
     * 请求持仓列表
     **/
    public void requestItems(int page, String type, String statusType);
}
