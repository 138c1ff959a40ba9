/*
 * Declares the request side the activity calls: requestPage asks for one 1-based page.
 */
package com.talroren.lbf.activity.fund.companylist;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface CompanyListRequest extends PresenterMarker {

    void requestPage(int pageIndex);
}
