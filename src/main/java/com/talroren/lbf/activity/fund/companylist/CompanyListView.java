/*
 * Callbacks the presenter uses to report replies: the parsed list on success, or the server
 * message on failure.
 */
package com.talroren.lbf.activity.fund.companylist;

import com.talroren.lbf.bean.net.ResqQueryFundCompany;
import com.talroren.lbf.presenter.view.LoadingView;

interface CompanyListView extends LoadingView {

    void showCompanyList(ResqQueryFundCompany fundCompanyList);

    /**
     * 请求失败时的提示
     */
    void showError(String message);
}
