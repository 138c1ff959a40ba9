/*
 * Fetches the income detail list for one portfolio and delivers it to a FundChatView.
 * loadIncomeData shows loading and sends the query through the inherited requester. handleResponse
 * hides loading and ignores replies whose respId is not the income-detail request. It hands a
 * matching "000" reply to showIncomeList and any other code to showError.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.one

import android.text.TextUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.FundGroup.QueryPortflIncomeDetailList
import com.talroren.lbf.bean.FundGroup.RtnPortflIncomeDetailListBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils

class FundChatPresenterImpl(view: FundChatView) : BasePresenter(), FundChatPresenter {
    private val chatView: FundChatView = view

    override fun handleResponse(response: BaseResponse?) {
        chatView.hideLoading()
        if (response != null) {
            if (!response.respCode.equals("000")) {
                chatView.showError(response.respMessage)
            }
            if (!TextUtils.equals(response.respId, ResourceUtils.getString2(R.string.QueryPortflIncomeDetailList))) {
                return
            }
            // The cast is made only for a "000" reply whose respId has already matched.
            if (TextUtils.equals("000", response.respCode)) {
                chatView.showIncomeList(response as RtnPortflIncomeDetailListBean)
            } else {
                chatView.showError(response.respMessage)
            }
            chatView.hideLoading()
        }
    }

    override fun loadIncomeData(id: String) {
        chatView.showLoading(null)
        val query = QueryPortflIncomeDetailList(ResourceUtils.getString2(R.string.QueryPortflIncomeDetailList), ResourceUtils.getString2(R.string.QueryPortflIncomeDetailList))
        query.portflCode = id
        // Unlike the paged income-list query, no page index or page count is set here.
        query.queryType = "T"
        requester.request(query, RtnPortflIncomeDetailListBean::class.java)
    }
}
