/*
 * Requests one page of a portfolio's income detail list and forwards the reply to an
 * IncomeListView. loadIncomeList builds the query and hands it to the inherited requester. The
 * reply comes back through handleResponse, which hides the loading indicator and reports a
 * non-"000" code as an error. It passes a reply on to showIncomeList only when its respId matches
 * the income-detail request.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist

import android.text.TextUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.FundGroup.QueryPortflIncomeDetailList
import com.talroren.lbf.bean.FundGroup.RtnPortflIncomeDetailListBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ResourceUtils

class IncomeListPresenterImpl(view: IncomeListView) : BasePresenter(), IncomeListPresenter {
    lateinit var incomeListView: IncomeListView

    override fun handleResponse(response: BaseResponse?) {
        incomeListView.hideLoading()
        if (response != null) {
            if (!TextUtils.equals("000", response.respCode)) {
                incomeListView.showError(response.respMessage)
            }
            // Replies to other requests stop here, and the cast below depends on this match.
            if (!TextUtils.equals(response.respId, ResourceUtils.getString2(R.string.QueryPortflIncomeDetailList))) {
                return
            }
            incomeListView.showIncomeList(response as RtnPortflIncomeDetailListBean)
        }
    }

    override fun loadIncomeList(pageIndex: Int, proCode: String) {
        // Both constructor arguments use the same resource string that handleResponse compares
        // respId against.
        val query = QueryPortflIncomeDetailList(ResourceUtils.getString2(R.string.QueryPortflIncomeDetailList), ResourceUtils.getString2(R.string.QueryPortflIncomeDetailList))
        query.portflCode = proCode
        query.pageCount = "10"
        query.pageIndex = CommonUtils.toTrimmedString(pageIndex)
        query.queryType = "D"
        requester.request(query, RtnPortflIncomeDetailListBean::class.java)
    }

    init {
        incomeListView = view
        this.view = view
    }
}
