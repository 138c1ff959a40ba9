/*
 * Mutable BaseBean holder for one fixed-investment plan. Every field starts as null, and many raw
 * fields sit beside a separate ...Format String that nothing here keeps in step with them.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

class FixedBean(var empty: String) : BaseBean() {

    var protocolNo: String? = null

    var fundCode: String? = null

    var fundName: String? = null

    //定投计划所属账户（所属于持仓账户）
    var tradeAccount: String? = null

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
     * count and failCount are Strings here, while FixedTradeBean declares the same names as Int?,
     * so copying between the two beans needs a conversion.
     */
    var count: String? = null
    //定投单笔金额
    var amount: String? = null
    var amountFormat: String? = null

    var bankFormat: String? = null
    //定投计划状态
    var state: String? = null
    var stateFormat: String? = null
    //修改状态
    var modifyState: Boolean? = null
    var failCount: String? = null


}
