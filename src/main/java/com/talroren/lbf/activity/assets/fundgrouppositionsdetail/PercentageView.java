/*
 * Renders a portfolio's fund type percentage list in two forms: as rows through showPercentages
 * and as a chart through showPercentageChart.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean;

import java.util.List;

public interface PercentageView {
    void  showPercentages(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> incomeList);

    void showPercentageChart(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> piechartList);
}
