/*
 * Declares querying an order's details and cancelling that order with the trade password.
 */
package com.talroren.lbf.module.trade.contract

/**
 * 交易详情：查询订单、撤销订单
 */
interface TradeDetailPresenter {
    fun queryOrderDetail(orderId: String, assetType: String)

    fun cancelOrder(orderId: String, assetType: String, tradePwd: String)
}
