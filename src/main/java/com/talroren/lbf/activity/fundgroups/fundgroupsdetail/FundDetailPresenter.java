/*
 * Declares the operations the fund group detail screen asks of its presenter: loading history
 * performance, probability distribution, fit performance, base info, share data and investment
 * preference, and following a portfolio. FundGroupDetailPresenterImpl implements each as one
 * request whose reply reaches FundGroupDetailView.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import com.talroren.lbf.bean.FundGroup.PortfolioRatiosBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

import java.util.List;

interface FundDetailPresenter extends PresenterMarker {

    /**
     * 加载组合历史表现
     */
    void loadHistoryPerformance(String portflCode, String dateInterval, List<PortfolioRatiosBean> portfolioRatiosList, String portflSource, int requestFlag);

    /**
     * 加载概率分布数据
     */
    void loadProbaDistribution(List<PortfolioRatiosBean> portfolioRatiosList, String parameter);

    /**
     * 加载持仓匹配、月度收益分析
     */
    void loadFitPerformance(List portfolioRatiosList, String portflCode);

    /**
     * 组合关注操作
     */
    void followPortfolio(String code,String cancel);

    /**
     * 加载组合基本信息
     */
    void loadBaseInfo(String code);

    /**
     * 加载组合分享信息
     */
    void loadShareProduct(String productId);
    /**
     * Takes no arguments; the implementation sends the preference query without showing loading.
     */
    void loadInvPreference();



}
