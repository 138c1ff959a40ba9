/*
 * Response for a fund redemption fee quote: the fee, shares, trade, confirm and nav dates, holding
 * periods and fee tiers. Raw values sit beside matching Format strings that hold their display
 * text.
 */
package com.talroren.lbf.bean.fund.rate

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fund.pub.HoldingDayBean
import com.talroren.lbf.bean.fund.pub.RedeemFeeBean

data class RespFundRedeemFee(var empty: String) : BaseResponse() {

    // 手续费
    var fee: Double? = null

    // 手续费显示值
    var feeFormat: String? = null

    /**
     * Nullable, so an absent value stays distinct from false.
     */
    var institutionPrivate: Boolean? = null

    var highestFareRatio: Boolean? = null

    var tradeAccount: String? = null

    var serverDate: String? = null
    var serverDateFormat: String? = null

    /**
     * Share amounts arrive as strings, not numbers.
     */
    var redeemShare: String? = null

    var frozenShare: String? = null

    var fundCode: String? = null

    var confirmDate: String? = null
    var confirmDateFormat: String? = null
    // 基金净值日期
    var navDate: String? = null
    var navDateFormat: String? = null
    var nav: Double? = null
    var navFormat: String? = null

    // 赎回/转换日期
    var tradeDate: String? = null
    var tradeDateFormat: String? = null

    // 持有期限
    var holdingDayList: List<HoldingDayBean>? = null
    /**
     * Fee tiers, typed as a mutable ArrayList, unlike holdingDayList.
     */
    var redeemFeeList: ArrayList<RedeemFeeBean>? = null
}
