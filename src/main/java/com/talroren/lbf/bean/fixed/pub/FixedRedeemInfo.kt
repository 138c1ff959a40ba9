/*
 * Describes a redemption plan's current state entirely as nullable Strings, including dates,
 * counts, amounts and shares. Nothing is parsed or checked here, so values such as redeemCount and
 * successCount must be converted by the caller before any comparison or arithmetic. The plan's
 * period fields match the periodCode and periodChildCode names used in ModifyFixInvestInfo.
 */
package com.talroren.lbf.bean.fixed.pub

import com.talroren.library.bean.base.BaseBean

//当前赎回信息
class FixedRedeemInfo : BaseBean() {

    var tradeAccount: String? = null

    //计划名称
    var planName: String? = null

    //计划生效日期
    var planEffectiveDate: String? = null

    //周期（固定定投描述：周、月）
    var periodCode: String? = null

    //周期子描述
    var periodChildCode: String? = null

    //资产来源
    var capitalSource: String? = null

    //应该赎回次数
    var redeemCount: String? = null

    //成功赎回次数
    var successCount: String? = null

    //计划赎回总金额
    var planSuccessAmount: String? = null

    //当前日期
    var currentDate: String? = null

    //下次执行日期
    var nextExecDate: String? = null

    //下次支付日期
    var nextPayDate: String? = null

    //终止类型
    var redeemEndType: String? = null

    //计划结束日期
    var redeemEndDate: String? = null

    //赎回份额
    var redeemShare: String? = null

    //成功份额
    var successShare: String? = null
}
