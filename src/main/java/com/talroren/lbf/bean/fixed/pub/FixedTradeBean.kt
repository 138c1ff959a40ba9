/*
 * One fixed-investment trade record, holding plan identity, order number, apply date, schedule,
 * amounts, state and failure reason. It repeats most FixedBean fields but types count and
 * failCount as Int?, so code moving values between the two beans must convert them.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

class FixedTradeBean(var empty: String) : BaseBean() {


    //定投计划
    var protocolNo: String? = null
    //基金代码
    var fundCode: String? = null
    //基金名称
    var fundName: String? = null
    var bankFormat: String? = null
    //定投计划所属账户（所属于持仓账户）
    var tradeAccount: String? = null

    var businessType: String? = null

    //订单号
    var orderNo: String? = null


    //申请日期（YYYYMMDD）
    var applyDate: String? = null
    var applyDateFormat: String? = null

    var periodType: String? = null
    var periodTypeFormat: String? = null
    var periodValue: String? = null
    var periodValueFormat: String? = null

    var nextTradeDate: String? = null
    var nextTradeDateFormat: String? = null
    //定投结束日期（YYYYMMDD）
    var endDate: String? = null
    var endDateFormat: String? = null
    var sumAmount: String? = null
    var sumAmountFormat: String? = null
    /**
     * Int? here, so an absent value is null rather than 0 and needs a null check before
     * arithmetic.
     */
    var count: Int? = null
    //定投单笔金额
    var amount: String? = null
    var amountFormat: String? = null

    //定投计划状态
    var state: String? = null
    var stateFormat: String? = null
    //修改状态
    var modifyState: Boolean? = null
    var failCount: Int? = null

    /**
     * Nullable but initialized to false, so it is null only when something explicitly assigns
     * null.
     */
    var treasure: Boolean? = false


    //失败原因
    var failReason: String? = null
}
