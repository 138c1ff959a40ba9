/*
 * Callbacks through which the position detail page receives the percent entries for its list and
 * its pie chart.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean;

import java.util.List;

/**
 * 组合持仓详情：持仓占比列表与饼图
 */
public interface FundGroupPositionDetailView {
    void showPositionList(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> list);

    /**
     * Takes the same element type as showPositionList, so one reply's entries can feed both.
     */
    void updatePieCharts(List<RtnFundGroupPositionDetailsBean.PortflPositionsPercentBean> itemList);
}
