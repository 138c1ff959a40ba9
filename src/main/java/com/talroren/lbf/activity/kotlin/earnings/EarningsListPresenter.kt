/*
 * Loads an income detail page through HttpRequestPresenter.sendRequest and routes the callback
 * result to the view. A reply goes to showIncomeList, and a failure message goes to showError42.
 */
package com.talroren.lbf.activity.kotlin.earnings

import com.talroren.lbf.bean.income.InComeList
import com.talroren.lbf.bean.net.ReqEarningsList
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.library.util.log.Logger

class EarningsListPresenter(val view: EarningsView) : HttpRequestPresenter(), EarningsContract {
    private val logTag = "NewHomeMainPresenter====>"
    private val requestPath = "queryIncomeDetailList.app"
    /**
     * 获取收益明细列表
     * @param productCode
     * @param pageIndex
     */
    fun loadIncomeList(productCode: String, pageIndex: Int) {
        val dataBody = ReqEarningsList(this.requestPath,requestPath)
        // Uses 15 rows per page, the same as the old presenter.
        dataBody.pageCount = 15
        dataBody.pageIndex = pageIndex
        dataBody.productCode = productCode
        sendRequest(dataBody, InComeList::class.java,object : ResultCallback<InComeList>(){
            override fun onSuccess(response: InComeList?) {
                // A null reply is ignored. Any other reply reaches the view whatever its respCode.
                if(response==null)return
                Logger.log(logTag, "code==" + response.respCode)
                Logger.log(logTag, "MSG==" + response.respMessage)
                view.showIncomeList(response)
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                Logger.log(logTag, "request errorCode:$errorCode,errorMsg:$errorMsg")
                // The view rolls pageIndex back when the failed request was a load-more.
                view.showError42(errorMsg)
            }

        })
    }
}
