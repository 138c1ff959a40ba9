/*
 * Presenter contract with one call that starts loading a company's page by id.
 */
package com.talroren.lbf.activity.fund.company;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface CompanyPresenter extends PresenterMarker {
    void requestCompanyPage(String companyId);
}
