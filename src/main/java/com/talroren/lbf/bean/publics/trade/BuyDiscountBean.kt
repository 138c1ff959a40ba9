package com.talroren.lbf.bean.publics.trade

/**
 * Description : 购买时优惠
 */
class BuyDiscountBean {
    /**
     * value and amount each have a Format string; discount has none.
     */
    var valueFormat: String? = null
    var amountFormat: String? = null
    var value: Double? = null// 折现值
    /**
     * Defaults to false when the response omits it.
     */
    var isUseRateValue = false// 是否使用费率值
    var discount: Double? = null// 折现金额
    var amount: Double? = null// 原费率价值
}
