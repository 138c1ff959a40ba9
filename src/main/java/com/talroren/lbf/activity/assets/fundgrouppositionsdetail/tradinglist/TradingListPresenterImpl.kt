/*
 * Builds the trade-list request and routes its response back to TradingListView. loadTradingList
 * sends a "/portflTradeList.app" request with a page size of 10 through the inherited requester.
 * handleResponse then hides loading and reports any non-"000" code through showError. It passes
 * matching responses to showTradingList.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist

import com.talroren.lbf.bean.FundGroup.ReqFundGroupTradeList
import com.talroren.lbf.bean.FundGroup.RespPortflTradeListBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ADIUtils

class TradingListPresenterImpl(view: TradingListView) : BasePresenter(), TradingListPresenter {
    lateinit var tradingView: TradingListView
    override fun handleResponse(response: BaseResponse?) {
        tradingView.hideLoading()
        // A null response only hides loading; neither view callback runs.
        response ?: return
        if (!"000".equals(response.respCode)) {
            tradingView.showError(response.respMessage)
            return
        }
        // Only responses whose respId is "/portflTradeList.app" are passed on; any other respId is
        // ignored.
        when (response.respId) {
            "/portflTradeList.app" -> {
                tradingView.showTradingList(response as RespPortflTradeListBean)
            }
        }
    }

    override fun loadTradingList(pageIndex: Int, proCode: String) {
        val bean: ReqFundGroupTradeList = ReqFundGroupTradeList("/portflTradeList.app", "/portflTradeList.app")
        bean.portflCode = proCode
        bean.orderType = "LMG"
        // The page number is sent as a string, like the other request fields.
        bean.pageIndex = ADIUtils.toTrimmedString(pageIndex)
        bean.pageCount = "10"
        requester.request(bean, RespPortflTradeListBean::class.java)
    }

    /**
     * Stores the same view in the base class's view and in the typed tradingView.
     */
    init {
        this.view = view
        this.tradingView = view
    }
}
