/*
 * Receives order details and the cancel outcome. The two failure callbacks have empty defaults, so
 * a page implements only the ones it needs.
 */
package com.talroren.lbf.module.trade.contract

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.pp.response.RespOrderDetail

/**
 * 交易详情页面；撤销失败时两个回调都会收到同一个响应，页面实现其中之一
 */
interface TradeDetailView {
    fun showOrderDetail(bean: RespOrderDetail)

    fun onCancelSuccess()

    fun onCancelResult(response: BaseResponse) {}

    fun showCancelError(response: BaseResponse?) {}
}
