package com.talroren.lbf.bean.fund.pub

import com.talroren.library.bean.base.BaseBean

/**
 * 赎回费率
 */
data class RedeemFeeBean(var empty: String) : BaseBean() {
    /**
     * minHoldDay and maxHoldDay are nullable, so either bound of the holding-day range may be
     * absent.
     */
    var maxHoldDay: Double? = null //最大持有天数
    var minHoldDay: Double? = null //最小持有天数
    var holdDayFormat: String? = null //持有天数
    var calcShare: Double? = null //计算份额
    var calcShareFormat: String? = null //计算份额
    var fee: Double? = null //费用
    var feeFormat: String? = null //费用
    var fareRatio: Double? = null //费率
    var fareRatioFormat: String? = null //费率
}
