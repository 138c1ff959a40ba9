/*
 * Requests the fund channel page once per getData call and routes the outcome to the view:
 * successful responses are logged and checked by respCode, and failures are logged and reported as
 * errors.
 */
package com.talroren.lbf.activity.kotlin.fund.channel

import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.bean.net.RespGetIndexPageNew
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.library.util.log.Logger

class FundChannelPresenterImpl(val view: FundChannelView) : HttpRequestPresenter(),
    FundChannelPresenter {
    private val logTag: String = "FundChannelPresenter====>"
    private val requestUrl: String = "queryFundChannelIndexJsonPage.app"

    override fun getData() {
        // The same path string is passed as both arguments of RequestZeroParameters.
        sendRequest(RequestZeroParameters(requestUrl, requestUrl), RespGetIndexPageNew::class.java,
            object : ResultCallback<RespGetIndexPageNew>() {
                override fun onSuccess(data: RespGetIndexPageNew) {
                    Logger.debug(logTag, "code==" + data.respCode)
                    Logger.debug(logTag, "MSG==" + data.respMessage)
                    // Only respCode "000" reaches showData; any other code is passed to the view
                    // as an error so that a refresh in progress is finished.
                    if ("000" == data.respCode) {
                        view.showData(data)
                    } else {
                        // A null respMessage is sent as an empty string, since showRequestError
                        // takes a non-null String.
                        view.showRequestError(data.respMessage ?: "")
                    }
                }

                // Transport failures end the same way as a bad respCode, with errMsg passed on to
                // the view.
                override fun onFailure(errorCode: Int, errMsg: String) {
                    Logger.debug(logTag, "request errorCode:" + errorCode + ",errorMsg:" + errMsg)
                    view.showRequestError(errMsg)
                }
            })
    }
}
