/*
 * Contract for querying one order's detail by order id and asset type.
 */
package com.talroren.lbf.presenter.trade.contract

interface TradeDetailPresenter {
    fun queryOrderDetail(orderId: String, assetType: String)
}
