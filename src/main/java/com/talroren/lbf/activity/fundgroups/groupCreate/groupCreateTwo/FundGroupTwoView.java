/*
 * Callbacks the fund group presenter uses to show its three analysis replies: history performance,
 * fit performance and probability distribution. Each callback takes the parsed response bean, and
 * showing or hiding loading comes from LoadingView.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface FundGroupTwoView extends LoadingView {
    /**
     * 展示基金组合三条历史收益走势
     *
     * @param rtnBean 返回结果
     */
    void showHistoryPerformance(RtnFundGroupPortflHistoryPerforBean rtnBean);

    /**
     * 展示组合拟合表现
     *
     * @param rtnBean 返回结果
     */
    void showFitPerformance(RtnPortflFitPerformance rtnBean);

    /**
     * 展示大类资产概率分布图
     *
     * @param respBean 大类资产分布返回bean
     */
    void showProbaDistribution(RtnPortflProbaDistributionBean respBean);
}
