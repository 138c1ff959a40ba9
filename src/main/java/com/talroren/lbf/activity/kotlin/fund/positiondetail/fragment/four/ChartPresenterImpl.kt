/*
 * Requests a fund's chart data and forwards the outcome to a ChartView. fetchChart shows loading,
 * builds a CharBeans request for the chart path plus fund code and date type, and passes it to
 * HttpRequestPresenter.sendRequest. The callback renders or reports the result, and hides loading
 * in both its success and failure methods.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.four

import com.talroren.lbf.bean.CharBeans
import com.talroren.lbf.bean.fund.position.RtnQryFundTraChart
import com.talroren.lbf.presenter.view.HttpRequestPresenter

class ChartPresenterImpl(val view: ChartView) : HttpRequestPresenter(), ChartPresenter {
    private val apiPath: String = "qryNewFundTraChart.app"
    override fun fetchChart(fundCode: String, dateType: String) {
        view.showLoading(null)
        val param = CharBeans(apiPath, apiPath)
        param.proId = fundCode
        param.dateType = dateType
        sendRequest(param,RtnQryFundTraChart::class.java,object:HttpRequestPresenter.ResultCallback<RtnQryFundTraChart>() {
            override fun onSuccess(data: RtnQryFundTraChart) {
                // A respCode of "000" counts as success; any other code sends respMessage to
                // showError45.
                if ("000" == data.respCode) {
                    view.showChart(data)
                } else {
                    val msg = data.respMessage
                    view.showError45(msg)
                }
                view.hideLoading()
            }

            override fun onFailure(code: Int, msg: String) {
                view.showError45(msg)
                view.hideLoading()
            }

        })
    }

}
