/*
 * Holds a min and max share for a trade account, both nullable; nothing checks their order.
 */
package com.talroren.lbf.bean.publics.trade

import com.syreno.libs.base.bean.BaseDataBean

class ConvertLimitBean : BaseDataBean() {
    var tradeAccount: String? = null// 基金交易账号
    var minShare: Double? = null// 最小份额
    var maxShare: Double? = null// 最大份额
    var minShareFormat: String? = null
    var maxShareFormat: String? = null

}
