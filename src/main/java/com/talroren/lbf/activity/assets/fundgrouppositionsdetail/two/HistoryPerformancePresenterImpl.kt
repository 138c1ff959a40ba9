/*
 * Requests a fund portfolio's history performance and hands the result to a
 * HistoryPerformanceView. requestHistoryPerformance shows loading, builds a
 * ReqFundGroupHistoryChartData from the position details and sends it through requester.
 * handleResponse hides loading and passes the reply on as either an error message or the chart
 * data. Both methods share requestUrl, used as the request path and as the respId they match.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.two

import com.talroren.lbf.bean.FundGroup.FundSearchBean
import com.talroren.lbf.bean.FundGroup.PortfolioRatiosBean
import com.talroren.lbf.bean.FundGroup.ReqFundGroupHistoryChartData
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter

class HistoryPerformancePresenterImpl(private val view: HistoryPerformanceView) :
    BasePresenter(), HistoryPerformancePresenter {
    /** 基金组合历史表现接口路径 */
    private val requestUrl = "/qryPortflHistoryPerfor.app"

    /**
     * 基金组合历史表现
     *
     * */
    override fun requestHistoryPerformance(
        fundCode: String,
        type: String,
        data: RtnFundGroupPositionDetailsBean
    ) {
        view.showLoading(null)
        // Copies each position's fundCode and percent into a new PortfolioRatiosBean; a null
        // portflDeatilList leaves the list empty.
        val list = ArrayList<PortfolioRatiosBean>()
        data.portflDeatilList?.forEach {
            list.add(PortfolioRatiosBean(FundSearchBean()).apply {
                this.fundCode = it.fundCode
                percent = it.percent
            })
        }
        /*请求报文*/
        ReqFundGroupHistoryChartData(requestUrl, requestUrl).apply {
            portflSource = data.portflSource
            dateInterval = type
            // Portfolios whose source is "SELF" are identified by portflCode alone; any other
            // source sends the fund ratios instead, so two positions at 60 and 40 become two ratio
            // entries.
            if ("SELF" == data.portflSource) {
                portflCode = fundCode
            } else {
                /*基金比例*/
                portflRatios = list
            }
            requester.request(this, RtnFundGroupPortflHistoryPerforBean::class.java)
        }
    }

    override fun handleResponse(response: BaseResponse?) {
        // Loading is hidden for every call, including a null response, which does nothing else.
        view.hideLoading()
        response?.let {
            // Any respCode other than "000" is shown as an error using respMessage.
            if (!it.respCode.equals("000")) {
                val respMessage = it.respMessage
                view.showRequestError(respMessage)
            } else {
                // Successful responses whose respId is not requestUrl are ignored.
                when (it.respId) {
                    requestUrl//                        基金组合历史表现
                    -> {
                        view.showHistoryPerformance(it as RtnFundGroupPortflHistoryPerforBean)
                    }
                }
            }
        }
    }
}
