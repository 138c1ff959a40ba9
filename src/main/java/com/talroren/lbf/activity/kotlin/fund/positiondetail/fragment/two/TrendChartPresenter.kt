/*
 * Fetches chart data for one fund and date type and hands it to a FundChartView. queryChartData
 * shows the loading indicator, sends a CharBeans request whose two constructor arguments are the
 * same endpoint path, and routes the reply. A response code of "000" draws the chart, any other
 * code shows the server's message, and a transport failure shows its error text. Loading is hidden
 * on every path.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import com.talroren.lbf.bean.CharBeans
import com.talroren.lbf.bean.fund.position.RtnQryFundTraChart
import com.talroren.lbf.presenter.view.HttpRequestPresenter

/**
 * 描述: 趋势图+persenter
 */
class TrendChartPresenter(val view: FundChartView) : HttpRequestPresenter(), FundChartPresenter {

    private val chartUrl = "qryNewFundTraChart.app"

    override fun queryChartData(fundCode: String, dateType: String) {
        view.showLoading(null)
        val charBeans = CharBeans(chartUrl, chartUrl)
        charBeans.proId = fundCode
        charBeans.dateType = dateType
        sendRequest(charBeans, RtnQryFundTraChart::class.java,
                object : ResultCallback<RtnQryFundTraChart>() {
                    override fun onSuccess(data: RtnQryFundTraChart) {
                        // Only the exact string "000" counts as success, so a null respCode goes
                        // to the error branch.
                        if ("000" == data.respCode) {
                            view.showChart(data)
                        } else {
                            view.showError(data.respMessage)
                        }
                        view.hideLoading()
                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {
                        view.showError(errMsg)
                        view.hideLoading()
                    }
                })
    }
}
