/*
 * Loads paged fund ranking and dividend lists for the product named in the hosting activity's
 * intent and feeds them to a ProfitView. Each list keeps its own page index. A refresh resets that
 * index to 1, and every successful ranking reply, like each successful dividend reply with rows,
 * advances it so the next load-more asks for the following page. Replies are matched by respId to
 * the request ids used in the two load methods.
 */
package com.talroren.lbf.activity.securitiestrader.profit

import android.app.Activity
import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.DayGainInfo
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.net.ReqQryFundDividends
import com.talroren.lbf.bean.net.ReqQryFundHisRanking
import com.talroren.lbf.bean.net.RespQryFundDividends
import com.talroren.lbf.bean.net.RespQryFundHisRanking
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils

class ProfitPresenterImpl(view: ProfitView)
    : BasePresenter(), ProfitPresenter{
    private val view: ProfitView
    private var productId: String
    private val firstPageIndex = 1
    private var rankingPageIndex: Int
    private var dividendPageIndex: Int
    override fun loadDividends(isRefresh: Boolean) {
        val dividends = ReqQryFundDividends("qryFundDividends", ResourceUtils.getString2(R.string.req_url_qry_fund_dividends))
        dividends.proId = productId
        // Page size is fixed at 15 rows, sent as a string like the page index.
        dividends.pageCount = 15.toString()
        if (isRefresh) {
            dividendPageIndex = 1
            dividends.pageIndex = 1.toString()
        } else {
            dividends.pageIndex = dividendPageIndex.toString()
        }
        requester.request(dividends, RespQryFundDividends::class.java)
    }

    override fun loadRanking(isRefresh: Boolean) {
        val ranking = ReqQryFundHisRanking("qryFundHisRanking", ResourceUtils.getString2(R.string.req_url_qry_fund_his_ranking))
        ranking.proId = productId
        ranking.pageCount = 15.toString()
        if (isRefresh) {
            rankingPageIndex = 1
            ranking.pageIndex = 1.toString()
        } else {
            ranking.pageIndex = rankingPageIndex.toString()
        }
        requester.request(ranking, RespQryFundHisRanking::class.java)
    }

    override fun onError2(e: Exception?) {
        super.onError2(e)
        view.onLoadFinished()
    }

    override fun handleResponse(bean: BaseResponse?) {
        if (bean != null) {
            // Any code other than "000" stops list loading and shows the server message; the early
            // return skips the hideLoading call at the end.
            if (bean.respCode != "000") {
                view.onLoadFinished()
                view.showError(bean.getRespMessage())
                return
            }
            when (bean.respId) {
                "qryFundDividends" -> {
                    val dividends = bean as RespQryFundDividends
                    // An empty dividend page leaves dividendPageIndex unchanged, so the next
                    // load-more repeats the same page.
                    if (dividends.fundDividendDistrList.isEmpty()){
                        view.onDividendsEmpty()
                    }else{
                        val list = dividends.fundDividendDistrList
                        view.showData(1, list as List<DayGainInfo>, dividendPageIndex == 1)
                        dividendPageIndex++
                    }
                }
                "qryFundHisRanking" -> {
                    val ranking = bean as RespQryFundHisRanking
                    val list = ranking.fundnavAndRoseList
                    // isRefresh is true only for page 1. For example, after a refresh the reply is
                    // shown with isRefresh true and the index becomes 2, so load-more then
                    // requests page 2.
                    view.showData(0, list as List<DayGainInfo>, rankingPageIndex == 1)
                    rankingPageIndex++
                }
                null -> view.showError("Unrecognized request")
                else -> view.showError("Unrecognized request")
            }
        }
        view.hideLoading()
    }

    init{
        // firstPageIndex is declared above this block, so it is already 1 here; a view that is not
        // an Activity throws IllegalStateException.
        rankingPageIndex = firstPageIndex
        dividendPageIndex = rankingPageIndex
        this.view = view
        if (this.view is Activity) {
            productId = (this.view as Activity).intent.getStringExtra("productId")?:""
        } else throw IllegalStateException("Your activity must implement BrokerContract.BrokerHistoryView")
        baseView = this.view
    }

}
