/*
 * Company page view: LoadingView callbacks plus delivery of the loaded page.
 */
package com.talroren.lbf.activity.fund.company;

import com.talroren.lbf.bean.net.RespQryFundCompanyPage;
import com.talroren.lbf.presenter.view.LoadingView;

interface CompanyView extends LoadingView {
    void showCompanyPage(RespQryFundCompanyPage bean);
}
