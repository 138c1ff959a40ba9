/*
 * Requests the loan index and shows each floor that has attributes. It falls back to the empty
 * state on a request error, on an empty floor array or when no floor is shown. handleResponse
 * relies on the response being an InsuranceWrapper whose storeyBeanList is a Gson JsonArray.
 */
package com.talroren.lbf.activity.tabpage.financial

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.talroren.lbf.activity.my.recommend.EmptyReq
import com.talroren.lbf.activity.tabpage.financial.items.InsuranceWrapper
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemLoan
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter

class LoanPresenter(private var loanView: LoanIndexView?) : BasePresenter() {

    override fun onRequestError(e: Exception?) {
        super.onRequestError(e)
        loanView?.showEmpty()
    }

    override fun handleResponse(base: BaseResponse?) {
        base ?: return
        loanView?.clear()
        val mutableList = (base as InsuranceWrapper).storeyBeanList as JsonArray
        if (mutableList.size() < 1) {
            loanView?.showEmpty()
            return
        }

        loanView?.clear()

        val gson = Gson()
        // Each element becomes one floor. A floor without attributes is skipped, and the empty
        // state shows only when no floor is shown.
        var shown = false
        mutableList.map { gson.fromJson(it, StyleItemLoan::class.java) }.forEach {
            // Gson yields null for a JSON null element, so such entries are skipped the same way
            // as floors with no attributes.
            it ?: return@forEach
            if (it.attributes.isNotEmpty()) {
                loanView?.showLoanItem(it)
                shown = true
            }
        }
        if (!shown) {
            loanView?.showEmpty()
        }
    }

    fun start() {
        val req = EmptyReq("queryLoanIndex", "/queryLoanIndex.app")
        requester.request(req, InsuranceWrapper::class.java)
    }

    interface LoanIndexView {
        fun showLoanItem(data: StyleItemLoan)

        fun clear()

        fun showEmpty()
    }
}
