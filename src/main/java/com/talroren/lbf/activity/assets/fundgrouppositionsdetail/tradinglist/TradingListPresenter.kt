/*
 * Requests one page of trades for a portfolio code.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist

import com.talroren.lbf.presenter.view.PresenterMarker

interface TradingListPresenter : PresenterMarker {
    fun loadTradingList(pageIndex: Int, proCode: String)
}
