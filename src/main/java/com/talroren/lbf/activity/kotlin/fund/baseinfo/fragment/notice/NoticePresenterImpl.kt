/*
 * Requests one page of notices from qryFundNoticeList.app. It reuses the ReqQryFundHisRanking
 * request type to carry the product id, page index and page size.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.notice

import com.talroren.lbf.bean.fund.RtnQryFundNoticeList
import com.talroren.lbf.bean.net.ReqQryFundHisRanking
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.lbf.util.ADIUtils

class NoticePresenterImpl(val view: NoticeView) : HttpRequestPresenter(), NoticePresenter {
    private val url = "qryFundNoticeList.app"
    /**
     * Fixed page size sent with every request. The fragment's load-more check also assumes 10, so
     * change both together.
     */
    private var pageCount = "10"
    override fun loadNotices(pageIndex: Int, proId: String) {
        view.showLoading(null)
        val mode = ReqQryFundHisRanking(url, url)
        mode.proId=proId
        mode.pageIndex = ADIUtils.nvl(pageIndex)
        mode.pageCount = pageCount
        sendRequest(mode, RtnQryFundNoticeList::class.java, object : ResultCallback<RtnQryFundNoticeList>() {
            override fun onSuccess(data: RtnQryFundNoticeList) {
                // The notice list from the response goes straight to the view, and loading is
                // hidden after either outcome.
                view.showNotices(data.annoList)
                view.hideLoading()
            }

            override fun onFailure(code: Int, msg: String?) {
                view.showError(msg)
                view.hideLoading()
            }
        })
    }
}
