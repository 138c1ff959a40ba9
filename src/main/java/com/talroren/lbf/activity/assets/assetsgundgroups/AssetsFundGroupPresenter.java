/*
 * Declares the screen's two requests: a paged fund list and the account summary.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AssetsFundGroupPresenter extends PresenterMarker {
    void loadFundList(int pageIndex, String type, String assetFlag);

    /**
     * 获取总资产相关信息
     *
     * @param acctType 账户类型
     */
    void loadSummary(String acctType);
}
