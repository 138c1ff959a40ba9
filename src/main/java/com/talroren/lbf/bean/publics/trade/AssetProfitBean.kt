/*
 * Holds profit data as nullable strings; each raw field has a matching Format string that is set
 * separately.
 */
package com.talroren.lbf.bean.publics.trade

import com.syreno.libs.base.bean.BaseDataBean

class AssetProfitBean : BaseDataBean() {
    var dateFormat: String? = null
    var dayProfitFormat: String? = null
    var holdProfitFormat: String? = null
    var date: String? = null// 日期
    var dayProfit: String? = null// 日盈亏
    var holdProfit: String? = null// 持仓盈亏
}
