/*
 * Request side of the fund list: isClear true refetches page 1, false fetches currentPage.
 */
package com.talroren.lbf.activity.fund.list;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface FundListPresenterApi extends PresenterMarker {

    void requestFundList(String companyId, String type, String currentPage, boolean isClear);
}
