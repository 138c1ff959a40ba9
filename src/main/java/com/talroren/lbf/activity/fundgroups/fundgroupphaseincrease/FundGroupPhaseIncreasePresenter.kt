/*
 * Sends the qryPortflInc.app request for one portfolio code and passes the result to a
 * PhaseIncreaseView. Loading is shown before sending and hidden on both success and failure,
 * before the data or error message is handed over. Every view call uses a safe call, so a null
 * view simply drops the results.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupphaseincrease

import com.talroren.lbf.bean.FundGroup.QryPortflIncBean
import com.talroren.lbf.bean.FundGroup.ReqQryPortflInc
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.lbf.presenter.view.LoadingView
import com.talroren.library.util.log.Logger

/** 阶段涨幅接口 */
class FundGroupPhaseIncreasePresenter(view: PhaseIncreaseView?) : HttpRequestPresenter() {
    var view: PhaseIncreaseView? = view
        private set
    private val logTag = "fundgroupPhaseIncrease: qryPortflInc====>"
    private val requestUrl = "qryPortflInc.app"

    fun queryPortflInc(portflCode: String) {
        view?.showLoading(null)
        // The same path is passed as both constructor arguments.
        val bean = ReqQryPortflInc(requestUrl, requestUrl)
        bean.portflCode = portflCode
        sendRequest(bean, QryPortflIncBean::class.java, object : ResultCallback<QryPortflIncBean>() {
            override fun onSuccess(data: QryPortflIncBean) {
                view?.hideLoading()
                view?.showPortflInc(data)
            }

            override fun onFailure(code: Int, errMsg: String) {
                // Failures are logged with code and message before the view is told.
                Logger.error(logTag, "request errorCode:$code,errorMsg:$errMsg")
                view?.hideLoading()
                view?.showError(errMsg)
            }
        })
    }

    interface PhaseIncreaseView : LoadingView {
        fun showPortflInc(data: QryPortflIncBean)
        /**
         * Re-declares showError from LoadingView so implementers receive the server's message
         * text.
         */
        override fun showError(message:String)
    }
}
