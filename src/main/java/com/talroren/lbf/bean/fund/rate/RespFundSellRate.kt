/*
 * Response listing a fund's redeem rate tiers with the lowest and highest rates.
 */
package com.talroren.lbf.bean.fund.rate

import com.syreno.libs.base.bean.BaseResponse

data class RespFundSellRate( var empty :String) : BaseResponse() {

    // 动态赎回费率
    var redeemRateList : List<RedeemRateBean>? = null

    // 最大费率
    var maxRate : Double? = null
    var maxRateFormat : String? = null

    // 最小费率
    var minRate : Double? = null
    var minRateFormat : String? = null

    // 最大持有天数
    var maxHoldDay : String? = null
}
