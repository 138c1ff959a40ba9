/*
 * Holds one redeem fee tier: a holding-day range, its fee ratio, and their display strings.
 */
package com.talroren.lbf.bean.fund.rate

import com.talroren.lbf.bean.BaseBean

data class RedeemRateBean(var empty: String) : BaseBean() {

    // 最大持有天数
    var maxHoldDay: Double? = null

    // 最小持有天数
    var minHoldDay: Double? = null

    // 赎回费率
    var fareRatio: Double? = null

    /**
     * Display text of fareRatio.
     */
    var fareRatioFormat: String? = null

    //持有期天数
    var holdDayFormat: String? = null
}
