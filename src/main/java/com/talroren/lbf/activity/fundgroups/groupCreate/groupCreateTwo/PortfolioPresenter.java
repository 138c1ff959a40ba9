/*
 * Requests the step-two activity issues: saveGroup with a period code and the fund ratios, and the
 * history and distribution fetches for the same ratios and group code.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo;

import com.talroren.lbf.bean.FundGroup.PortfolioRatiosBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

import java.util.List;

interface PortfolioPresenter extends PresenterMarker{

    void saveGroup(final String groupCode,final String regionCode,final List<PortfolioRatiosBean> ratios);

    void fetchHistory(final List<PortfolioRatiosBean> ratios, final String groupCode);

    void fetchDistribution(final List<PortfolioRatiosBean> ratios, final String groupCode);


}
