/*
 * Holds amount limits for one fund code and business type. Each Double limit and the business type
 * have a Format string beside them, and the two are set separately.
 */
package com.talroren.lbf.bean.publics.trade

import com.syreno.libs.base.bean.BaseDataBean

class TradeLimitBean : BaseDataBean() {
    var minValueFormat: String? = null
    var maxValueFormat: String? = null
    var businessTypeFormat: String? = null
    var maxSumValueFormat: String? = null
    var minAddValueFormat: String? = null
    var passageValueFormat: String? = null
    /**
     * minHoldShareFormat has no raw Double field in this class.
     */
    var minHoldShareFormat: String? = null
    var fundCode: String? = null// 基金代码
    var addMultiple = false// 是否倍增
    var businessType: String? = null// 交易类型
    var minValue: Double? = null// 最小金额
    var maxValue: Double? = null// 最大金额
    var maxSumValue: Double? = null// 累计最大金额
    var minAddValue: Double? = null// 最小追加金额
    var passageValue: Double? = null// 在途金额
}
