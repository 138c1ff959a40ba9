/*
 * Callbacks through which the presenter delivers a page of trades or an error message to the
 * screen.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist

import com.talroren.lbf.bean.FundGroup.RespPortflTradeListBean
import com.talroren.lbf.presenter.view.LoadingView

interface TradingListView : LoadingView {
    fun showTradingList(data: RespPortflTradeListBean)
    override fun showError(msg: String)
}
