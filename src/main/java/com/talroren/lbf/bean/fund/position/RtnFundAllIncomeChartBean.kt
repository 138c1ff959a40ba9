/*
 * Wraps a whole income chart reply: a count kept as text, a total and the points, which default to
 * an empty list rather than null.
 */
package com.talroren.lbf.bean.fund.position

import com.vise.xsnow.http.mode.b_2

open class RtnFundAllIncomeChartBean (
    var empty: String
) : b_2() {

    var size: String = ""   // 总共几条
    var totalIncome = ""
    var fundIncomeDetailBeanList: List<FundAllIncomeChartInnerBean> = ArrayList()   // 每个基金的日收益率集合
}
