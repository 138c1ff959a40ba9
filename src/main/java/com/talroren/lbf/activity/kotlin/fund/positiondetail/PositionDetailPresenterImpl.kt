/*
 * Sends the position detail request through HttpRequestPresenter and hands the outcome to the
 * PositionDetailView it was built with. queryPositionDetail wraps the fund code in a
 * ReqFundPositionDetails built from serviceName. Its anonymous ResultCallback then picks a view
 * method: showPositionDetail for code "000", showResultError for "999", and showError44 with the
 * message on failure.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail

import com.talroren.lbf.bean.ReqFundSetDividendBean
import com.talroren.lbf.bean.fund.position.RtnFundPositionDetailsBean
import com.talroren.lbf.bean.net.ReqFundPositionDetails
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.library.util.log.Logger

/**
 * 基金持仓详情
 */
class PositionDetailPresenterImpl(val view: PositionDetailView) : HttpRequestPresenter(), PositionDetailPresenter {
    val logTag = "FundPositionDetailPresenter=====>"
    /**
     * Passed as both constructor arguments of the request object.
     */
    private val serviceName = "fundPositionDetails.app"

    /**
     * 查询持仓详情
     * @param [fundCode] 基金编码
     */
    override fun queryPositionDetail(fundCode: String) {
        val params = ReqFundPositionDetails(serviceName, serviceName).apply {
            this.fundCode = fundCode
        }
        sendRequest(params, RtnFundPositionDetailsBean::class.java, object : ResultCallback<RtnFundPositionDetailsBean>() {
            override fun onSuccess(rtnFundPositionDetailsBean: RtnFundPositionDetailsBean) {
                Logger.b(logTag, "code==" + rtnFundPositionDetailsBean.respCode)
                Logger.b(logTag, "MSG==" + rtnFundPositionDetailsBean.respMessage)
                // Codes other than these two reach neither view method.
                when(rtnFundPositionDetailsBean.respCode){
                    "000" -> view.showPositionDetail(rtnFundPositionDetailsBean)
                    "999" -> view.showResultError(rtnFundPositionDetailsBean)
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                Logger.b(logTag, "request errorCode:$errorCode,errorMsg:$errorMsg")
                view.showError44(errorMsg)
            }
        })
    }

    override fun setDividend(bean: ReqFundSetDividendBean) {
        TODO("not implemented")
    }

    override fun queryProductInfo(proId: String) {
    }
}
