/*
 * Package-private callbacks, one for each section of the portfolio detail screen; each receives
 * the parsed bean for its section, and two of them take nested types of RtnPortflFitPerformance
 * (month yield analysis and investment style).
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflBaseInfoBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;

/**
 * 组合详情各区块的数据回调
 */
interface PortfolioViewCallback {
    void onProbabilityDistribution(RtnPortflProbaDistributionBean responseObj);

    void onMonthYieldAnalyze(RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeBean result);

    void onInvestmentStyle(RtnPortflFitPerformance.PortflInvestmentStyleBean investmentStyleBean);

    void onBaseInfo(RtnPortflBaseInfoBean result);

    void onHistoryPerformance(RtnFundGroupPortflHistoryPerforBean result);
}
