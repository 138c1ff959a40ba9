/*
 * Requests a fund's real-time valuation by fund code and hands the reply to the view. A response
 * code of "000" shows the data. Any other code shows the server's message, and a transport failure
 * shows the failure text. Loading is shown before sending and hidden in both callbacks, always
 * after the result or error has been passed on.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import com.talroren.lbf.bean.fund.ReqQueryActuTimeAssess
import com.talroren.lbf.bean.fund.position.RtnFundThreeChartData
import com.talroren.lbf.presenter.view.HttpRequestPresenter

class ActuTimeAssessPresenterImpl(val view: ActuTimeAssessView) : HttpRequestPresenter(), ActuTimeAssessPresenter {
    private val queryUrl = "queryActuTimeAssess.app"

    /**根据基金代码查询实时估值**/
    override fun loadActuTimeAssess(fundCode: String) {
        view.showLoading(null)
        // The same query path fills both constructor arguments.
        val req = ReqQueryActuTimeAssess(queryUrl,queryUrl)
        req.setFundCode(fundCode)
        sendRequest(req, RtnFundThreeChartData::class.java, object : ResultCallback<RtnFundThreeChartData>() {
            override fun onSuccess(data: RtnFundThreeChartData) {
                if ("000" == data.respCode) {
                    view.showActuTimeAssess(data)
                } else {
                    view.showAssessError(data.respMessage)
                }
                view.hideLoading()
            }

            override fun onFailure(code: Int, errMsg: String) {
                view.showAssessError(errMsg)
                view.hideLoading()
            }
        })
    }
}
