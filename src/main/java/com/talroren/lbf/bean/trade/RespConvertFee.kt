/*
 * Response bean holding a conversion's fee estimate: the transfer-out, transfer-in and final fees,
 * the total rate, the expected redeem fee, and the estimated amounts in and out. Most values come
 * paired with a "Format" string that is already assembled for display.
 */
package com.talroren.lbf.bean.trade

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee

/**
 * Fees are nullable Double or String values, and only calcRateFormat starts non-null, so every
 * other field needs a null check.
 */
class RespConvertFee : BaseResponse() {
    /** 		转出费用 */
    var convertOutFee: Double? = null

    /** 		转出费用（拼接好的）*/
    var convertOutFeeFormat: String? = null

    /** 		转入费用 */
    var convertInFee: Double? = null

    /** 		转入费用（拼接好的）*/
    var convertInFeeFormat: String? = null

    /** 		转换费用最终值 */
    var convertFee: String? = null

    /** 		转换费用（拼接好的） */
    var convertFeeFormat: String? = null

    /** 		总费率 */
    var calcRate: String? = null

    /** 		总费率文案 */
    var calcRateFormat = ""

    /**预计赎回费 */
    var redeemExpectFee: RespFundRedeemFee? = null

    /** 		转入预估金额 */
    var convertInAmount: String? = null

    /** 		转入预估金额（拼接好的） */
    var convertInAmountFormat: String? = null

    /** 		转出预估金额 */
    var convertOutAmount: String? = null

    /** 		转出预估金额（拼接好的） */
    var convertOutAmountFormat: String? = null
}
