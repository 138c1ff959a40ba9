/*
 * Loads a fund's position over HTTP and reports back to a PositionView. loadPosition shows the
 * loading state and sends a ReqQryHotProdDetail that carries the fund id. On success it hands over
 * the parsed RtnFundDetailPosition, on failure the error message, and in both cases it hides the
 * loading state afterwards.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.position

import com.talroren.lbf.bean.fund.RtnFundDetailPosition
import com.talroren.lbf.bean.net.ReqQryHotProdDetail
import com.talroren.lbf.presenter.view.HttpRequestPresenter

class PositionPresenterImpl(val view: PositionView) : HttpRequestPresenter(), PositionPresenter {

    private val pageId = "fundPageInfo.app"

    override fun loadPosition(proId: String) {
        view.showLoading(null)

        val req = ReqQryHotProdDetail(pageId, pageId)
        req.proId = proId
        sendRequest(req, RtnFundDetailPosition::class.java, object : ResultCallback<RtnFundDetailPosition>() {
            override fun onSuccess(data: RtnFundDetailPosition) {
                // onPositionLoaded runs before hideLoading, so the view is filled while the
                // loading state is still showing.
                view.onPositionLoaded(data)
                view.hideLoading()
            }

            override fun onFailure(code: Int, message: String?) {
                view.showError(message)
                view.hideLoading()
            }
        })
    }
}
