/*
 * Declares callbacks for drawing single sections of a portfolio detail page from reply beans: the
 * history chart, full base info and probability distribution chart each take a whole reply, while
 * investment style and monthly yield analysis take nested beans of RtnPortflFitPerformance.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflBaseInfoBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;

interface FundGroupDetailCallback {
    /**
     * 历史表现
     */
    public void showHistoryChart(RtnFundGroupPortflHistoryPerforBean result);

    /**
     * 详细基本信息
     */
    public void showBaseInfoDetail(RtnPortflBaseInfoBean result);

    /**
     * 投资风格
     */
    public void showInvestmentStyle(RtnPortflFitPerformance.PortflInvestmentStyleBean portflInvestmentStyle);

    /**
     * 显示月度收益分析
     */
    public void showMonthYieldAnalysis(RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeBean monthYieldAnalyze);

    /**
     * 比例分布
     */
    public void showProbaDistributionChart(RtnPortflProbaDistributionBean result);

}
