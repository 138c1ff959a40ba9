/*
 * Requests income detail pages for the refresh and load-more gestures using the requester from
 * BasePresenter, asking for InComeListOld replies. It passes matching replies on to the view.
 */
package com.talroren.lbf.activity.kotlin.earnings

import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.income.InComeListOld
import com.talroren.lbf.bean.net.ReqEarningsList
import com.talroren.lbf.presenter.view.BasePresenter

class EarningsListOldPresenter(private val view102: EarningsView) : BasePresenter(), EarningsContract {

    private val requestPath = "/queryIncomeDetailList.app"

    override fun handleResponse(baseResponse: BaseResponse?) {
        try {
            // Only replies with respCode "000" whose respId equals this request path reach
            // showOldIncomeList. Other replies and any exception are dropped without telling the
            // view.
            if (baseResponse != null && "000" == baseResponse.respCode) {
                if (baseResponse.respId == requestPath) {
                    val response = baseResponse as InComeListOld
                    view102.showOldIncomeList(response)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 获取收益明细列表
     * @param productCode
     * @param pageIndex
     */
    fun loadOldIncomeList(productCode: String, pageIndex: Int) {
        val baseRequestBean = ReqEarningsList(requestPath,requestPath)
        // Each page holds 15 rows.
        baseRequestBean.pageCount = 15
        baseRequestBean.pageIndex = pageIndex
        baseRequestBean.productCode = productCode
        requester.request(baseRequestBean, InComeListOld::class.java)
    }
}
