/*
 * Callbacks for the trade result page; only showOrderDetail must be implemented, and the rest
 * default to doing nothing.
 */
package com.talroren.lbf.presenter.trade.contract

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.pp.response.RespOrderDetail

/**
 * 交易结果/详情页：订单详情；其余回调按页面需要覆盖
 */
interface TradeDetailView {
    fun showOrderDetail(bean: RespOrderDetail)

    /** 查询失败 */
    fun showError(response: BaseResponse?) {}

    /** 每次应答 */
    fun onResponse(response: BaseResponse?) {}

    /** 没有订单数据 */
    fun onNoData() {}

    /** 没有订单数据 */
    fun onDataEmpty() {}
}
