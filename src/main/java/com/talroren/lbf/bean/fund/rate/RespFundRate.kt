/*
 * Fee-rate response for a fund, on top of b_2: rate strings, status flags and several FeeRateDto
 * tables.
 */
package com.talroren.lbf.bean.fund.rate

import com.talroren.lbf.bean.fund.FeeRateDto
import com.vise.xsnow.http.mode.b_2

/**
 * 基金-- 费率已提须领取
 */
data class RespFundRate(var empty: String) : b_2() {
    var fundType: String? = null// 基金类型
    /**
     * The manage, custody and sales-service rates default to an empty string, so they are never
     * null, unlike most other fields.
     */
    var manageRate: String = ""// 管理费率
    var custodyRate: String = ""// 托管费率
    var buyServiceRate: String = ""// 销售服务费
    var operationPeriod: String? = null// 运作周期
    /**
     * Each list field stays null until it is set, so null-check it before iterating.
     */
    var buyDateList: List<FeeRateDto>? = null
    var repurRateList: List<FeeRateDto>? = null
    var subRateList: List<FeeRateDto>? = null
    var isSalesAgent: String? = null// 是否是代销基金 ０：不是　１：是
    var custRatio: String = ""// 代理产品的客户实际占比
    var purConfirm: String? = null  //基金购买时间点确认说明
    var saleDateList: List<FeeRateDto>? = null
    var rateType: String? = null // 费率类型 1：代表正常费率/2：代表特殊费率
    var orderDetail: String? = null//该基金费率特殊说明
    var promptDesc: String = "" //该基金推荐风险匹配点规则
    var fundState: String? = null // 该基金基金状态
    var expRedAcc: String? = null // 预期年化率
    var repurConfirm: String? = null
    var purRateList: List<FeeRateDto>? = null
    var xfFundFlg: String? = null // 现金包产品标识
}
