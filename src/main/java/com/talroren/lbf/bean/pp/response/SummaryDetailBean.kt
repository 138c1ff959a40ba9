/*
 * Holds a position summary sent as a response: profit, share, market value, nav and undone
 * figures, each kept as a nullable Double beside a String field of the same name ending in Format.
 * Every field starts as null, so a figure left out stays null and readers must check before use.
 */
package com.talroren.lbf.bean.pp.response

import com.syreno.libs.base.bean.BaseResponse

class SummaryDetailBean : BaseResponse() {

    var dayProfit: Double? = null
    var dayProfitFormat: String? = null
    var holdProfit: Double? = null
    var holdProfitFormat: String? = null
    var holdProfitRate: Double? = null
    var holdProfitRateFormat: String? = null
    var holdProfitRateTrue: Double? = null
    var holdProfitRateTrueFormat: String? = null
    var holdShare: Double? = null
    var holdShareFormat: String? = null
    var marketValue: Double? = null
    var marketValueFormat: String? = null
    var nav: Double? = null
    var navDate: String? = null
    var navDateFormat: String? = null
    var navFormat: String? = null
    /**
     * Only the formatted profit date is held here; no raw value is paired with it.
     */
    var profitDateFormat: String? = null
    var totalProfit: Double? = null
    var totalProfitFormat: String? = null
    var totalWorthValue: Double? = null
    var totalWorthValueFormat: String? = null
    var undoneAmount: Double? = null
    var undoneAmountFormat: String? = null
    var undoneCount: Double? = null
    var undoneCountFormat: String? = null
    var usableShare: Double? = null
    var usableShareFormat: String? = null


}
