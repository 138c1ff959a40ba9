/*
 * Rendering steps the activity hands off: showDetail calls renderDetail then refreshLayout,
 * showFundChart calls renderChart then drawCharts, and the handler calls updateStatusBar.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderdetail;

import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTraderDetailsBean;
import com.talroren.lbf.bean.net.RespQryFundTraChart;

import java.util.List;

interface SecuritiesTraderRenderer {
    void renderDetail(SecuritiesTraderDetailsBean securitiesTraderDetailsBean);

    void renderChart(RespQryFundTraChart respQryFundTraChart);

    /**
     * The real list from hsList comes first, and the history from fundTotalList second.
     */
    void renderFundChart(List reallist, List hislist);

    void refreshLayout();

    void drawCharts();

    void updateStatusBar(int visible, String s, String string2);


}
