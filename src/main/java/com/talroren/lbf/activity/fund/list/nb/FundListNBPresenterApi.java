/*
 * Request side of this list: isClear true refetches page 1, false fetches currentPage.
 */
package com.talroren.lbf.activity.fund.list.nb;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface FundListNBPresenterApi extends PresenterMarker {

    void requestFundList(String companyId, String type, String currentPage, boolean isClear);
}
