/*
 * Holds one point of a fund's income chart, with the date in two formats and both daily and
 * cumulative figures.
 */
package com.talroren.lbf.bean.fund.position

import com.vise.xsnow.http.mode.b_2

open class FundAllIncomeChartInnerBean(
    var empty: String
) : b_2() {

    var mmddIncomeDate: String = "" // 04-08
    var yyyymmddIncomeDate: String = "" // 20210408
    var dayIncome: String = "" //当日收益，日收益
    var dayTotalIncome: String = "" //累计收益率


    /**
     * Returns the cumulative figure, not dayIncome; open so a subclass can chart another value.
     */
    open fun getIncome(): String {
        return dayTotalIncome
    }

    /**
     * Returns the eight-digit date rather than the month-day form.
     */
    open fun getIncomeDate(): String {
        return yyyymmddIncomeDate
    }
}
