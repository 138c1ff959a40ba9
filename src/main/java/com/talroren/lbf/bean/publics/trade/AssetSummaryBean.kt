/*
 * Holds an asset summary as mutable properties that all start null, except the dividend tip flag
 * and the large pending count, which start at false and 0. Each Double amount and each date string
 * has a String? companion ending in Format. Nothing keeps the two in step, so code that writes one
 * must also write the other.
 */
package com.talroren.lbf.bean.publics.trade

import com.syreno.libs.base.bean.BaseDataBean

class AssetSummaryBean : BaseDataBean() {
    var dividendTipsText: String? = null// 分红方式提示信息
    /**
     * Defaults to false, so the tip stays off unless something sets it to true.
     */
    var dividendTipsFlag = false// 是否显示分红方式切换提示
    var usableAmountFormat: String? = null
    var availableTransferAmountFormat: String? = null
    var totalProfitFormat: String? = null
    var holdProfitFormat: String? = null
    var holdAmountFormat: String? = null
    var frozenAmountFormat: String? = null
    var availableWithdrawAmountFormat: String? = null
    var incomeDateFormat: String? = null
    var profitDateFormat: String? = null
    var dayProfitFormat: String? = null
    var confirmShareFormat: String? = null
    var annualYldSevenFormat: String? = null
    var largeToBeConfirmAmountFormat: String? = null
    var passageAmountFormat: String? = null
    var usableAmount: Double? = null
    var availableTransferAmount: Double? = null // 可转余额
    var totalProfit: Double? = null// 累计收益
    var holdProfit: Double? = null// 持有收益
    var holdAmount: Double? = null// 持有总金额
    var frozenAmount: Double? = null// 冻结金额
    var availableWithdrawAmount: Double? = null// 可取余额
    var incomeDate: String? = null
    var profitDate: String? = null// 收益日期
    var dayProfit: Double? = null// 日盈亏
    var confirmShare: Double? = null// 累计确认总份额
    var annualYldSeven: Double? = null// 七日年化
    var largeToBeConfirmAmount: Double? = null// 大额待确认
    /**
     * A non-null Int defaulting to 0, so an unset count cannot be told apart from zero pending
     * trades.
     */
    var largeToBeConfirmCount: Int = 0// 大额待确认交易数量
    var passageAmount: Double? = null// 在途金额
}
