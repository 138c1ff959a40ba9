package com.talroren.lbf.bean.fund.pub

import com.talroren.library.bean.base.BaseBean

/**持有天数模型
 * 持有天数费率
 */
data class HoldingDayBean(var empty: String) : BaseBean() {
    /**
     * Shares, fee, ratio and days are nullable Doubles; null means the response had no value,
     * distinct from zero.
     */
    var calcShare: Double? = null //计算份额（即费用计算份额）
    var frozenShare: Double? = null // 冻结份额
    // 可用份额
    var usableShare: String? = null
    var holdShare: Double? = null // 持有份额（即确认份额）
    // 持有份额
    var holdShareFormat: String? = null
    // 费用
    var fee: Double? = null
    // 费用
    var feeFormat: String? = null
    // 费率
    var fareRatio: Double? = null
    //费率
    var fareRatioFormat: String? = null
    // 份额确认日期
    var inConfirmDate: String? = null
    // 份额确认日期
    var inConfirmDateFormat: String? = null
    // 持有天数
    var holdDay: Double? = null
    // 持有天数
    var holdDayFormat: String? = null
}
