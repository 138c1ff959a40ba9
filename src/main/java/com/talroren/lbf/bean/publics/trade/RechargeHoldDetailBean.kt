/*
 * Holds one bank account's holding details, with amounts paired to Format strings.
 */
package com.talroren.lbf.bean.publics.trade

import com.syreno.libs.base.bean.BaseDataBean

/**
 * 充值时机构账号对应的持仓
 */
class RechargeHoldDetailBean : BaseDataBean() {
    var availableWithdrawAmountFormat: String? = null
    var usableAmountFormat: String? = null
    var holdAmountFormat: String? = null
    var bankNameFormat: String? = null
    var icon: String? = null
    var tradeAccount: String? = null// 基金交易账号
    var bankName: String? = null// 银行名称
    var bankAccount: String? = null// 银行卡号
    /**
     * holdAmount is a String here, unlike usableAmount and availableWithdrawAmount, so it cannot
     * be compared numerically without parsing.
     */
    var holdAmount: String? = null// 持有总金额
    var usableAmount: Double? = null// 可用余额
    var availableWithdrawAmount: Double? = null// 可取余额
}
