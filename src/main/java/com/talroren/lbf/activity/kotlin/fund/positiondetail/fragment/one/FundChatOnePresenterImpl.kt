/*
 * Loads a fund's income detail list over HTTP and routes the result to the view, with showLoading
 * before the request and hideLoading after it. Success with a non-empty list and response code
 * "000" shows the chart; every other outcome shows the empty view.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.one

import com.talroren.lbf.bean.CharBeans
import com.talroren.lbf.bean.fund.position.RtnFundAllIncomeChartBean
import com.talroren.lbf.presenter.view.HttpRequestPresenter

class FundChatOnePresenterImpl(val view: FundChatOneView) : HttpRequestPresenter(),FundChatOnePresenter{

    private val apiPath = "queryFundIncomeDetailList.app"

    override fun loadIncomeDetail(allFid: String, dateType: String) {
        view.showLoading(null)
        val params = CharBeans(apiPath, apiPath)
        params.fundcode = allFid
        params.queryType = "T"
        sendRequest(params, RtnFundAllIncomeChartBean::class.java, object :ResultCallback<RtnFundAllIncomeChartBean>() {
            override fun onSuccess(data: RtnFundAllIncomeChartBean) {
                // A missing or empty list is checked before the code, so "000" with no entries
                // still shows the empty view with an empty message.
                if (data.fundIncomeDetailBeanList == null || data.fundIncomeDetailBeanList.isEmpty()) {
                    view.showEmptyView("")
                } else {
                    if ("000" == data.respCode) {
                        view.showIncomeChart(data)
                    } else {
                        view.showEmptyView(data.respMessage)
                    }
                }
                // hideLoading runs on every success path and in onFailure.
                view.hideLoading()
            }

            override fun onFailure(code: Int, errMsg: String) {
                view.showEmptyView(errMsg)
                view.hideLoading()
            }
        })
    }
}
