package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo;

import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;

import java.util.List;

/**
 * 组合分析
 */

interface PortfolioAnalysisView {
    /**
     * 显示收益率趋势线
     *
     * @param list      数据
     * @param benchmark 基准
     * @param mycpi     通胀线
     * @param bm        benchmark
     * @param at        datetime
     */
    void showYieldChart(List<String> list, List<String> benchmark, List<String> mycpi, String bm, String at);

    /**
     * 显示大类资产概率分布
     *
     * @param bean 大类资产分布
     */
    void showProbaDistribution(RtnPortflProbaDistributionBean bean);

    /**
     * 多维度分析
     *
     * @param bean 多维度分析
     */
    void showMultiAnalyze(RtnPortflFitPerformance.PortfolioMultiAnalyzeBean bean);

    /**
     * 月收益率分析
     *
     * @param bean 月收益率分析
     */
    void showMonthYield(RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeBean bean);

    /**
     * 投资风格
     *
     * @param bean 投资风格
     */
    void showInvestmentStyle(RtnPortflFitPerformance.PortflInvestmentStyleBean bean);

}
