/*
 * Defines what the chart screen renders: inherited loading state, chart data and error text.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.four

import com.talroren.lbf.bean.fund.position.RtnQryFundTraChart
import com.talroren.lbf.presenter.view.LoadingView

interface ChartView : LoadingView {

    fun showChart(data: RtnQryFundTraChart)

    fun showError45(msg: String)

}
