/*
 * Sends the dividend query and relays the result to the view, wrapping each request in showLoading
 * and hideLoading. The refresh argument both picks the page index and is passed back to
 * showDividends as the flag that decides between replacing and appending.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.bonus

import com.talroren.lbf.bean.fund.RtnFundBoundsBean
import com.talroren.lbf.bean.net.ReqQryFundDividends
import com.talroren.lbf.presenter.view.HttpRequestPresenter

class FundBonusPresenterImpl(val view: FundBonusView) :HttpRequestPresenter(), FundBonusPresenter {

    override fun requestDividends(productId: String, pageIndex: String,refresh: Boolean) {
        view.showLoading(null)
        // apiUrl is passed as both constructor arguments; as a property it is set at construction,
        // before any call.
        val message =ReqQryFundDividends(apiUrl, apiUrl)
        message.proId = productId
        // Pages hold 15 rows; a refresh always asks for page "1" and ignores pageIndex.
        message.pageCount="15"
        if (refresh) {
            message.pageIndex = "1"
        } else {
            message.pageIndex = pageIndex
        }
        sendRequest(message, RtnFundBoundsBean::class.java,object : ResultCallback<RtnFundBoundsBean>() {
            override fun onSuccess(data: RtnFundBoundsBean) {
                view.showDividends(data,refresh)
                view.hideLoading()
            }
            // A failure shows the message and hides loading but leaves the current rows unchanged.
            override fun onFailure(code: Int, msg: String?) {
                view.showError(msg)
                view.hideLoading()
            }
        })
    }

    private val apiUrl = "qryFundDividends.app"
}
