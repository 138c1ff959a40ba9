/*
 * Callbacks for a fund chart screen: chart data to draw, or an error message to show.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import com.talroren.lbf.bean.fund.position.RtnQryFundTraChart
import com.talroren.lbf.presenter.view.LoadingView

interface FundChartView : LoadingView {
    fun showChart(data: RtnQryFundTraChart)

    fun showChartError(msg: String)
}
