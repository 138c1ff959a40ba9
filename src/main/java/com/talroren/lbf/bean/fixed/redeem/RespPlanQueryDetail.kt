package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse

/**
 * 定期提现计划查询
 */
class RespPlanQueryDetail : BaseResponse() {
    var productCode: String? = null//	定期产品代码		必填
    var productName: String? = null//	定期产品名称		可能为空
    var redeemEndDate: String? = null
    var bankNameFormat: String? = null //	银行名称格式化
    var tradeAccount: String? = null //	定期提现交易账号
    var redeemCycle: String? = null //	定期提现频率标志
    var effectDate: String? = null //	定期提现生效日期
    var redeemCount: String? = null //	定期提现次数
    var redeemShare: String? = null //	定期提现份额
    var redeemShareFormat: String? = null //	定期提现份额格式化
    var fixedRedeemCondition: String? = null //	定期提现可用份额
    /**
     * Which field is required depends on this type: A needs the end date fields, B needs
     * redeemShare, C needs redeemCount.
     */
    var redeemEndType: String? = null //	提现结束类型	    A按日期结束（类型为A的时候按照日期结束，redeemEndDate和redeemEndDateFormat为必填项）B按份额结束（redeemShare为必填项）C按次数结束（redeemCount为必填项）
    var redeemEndTypeFormat: String? = null //提现结束类型格式化			A按日期结束（类型为A的时候按照日期结束，redeemEndDate和redeemEndDateFormat为必填项）
    var redeemEndDateFormat: String? = null//	定期提现结束日期格式化
    /**
     * Defaults to false when absent; the existing note ties it to stopping redemption.
     */
    var treasure: Boolean = false  /*Flag to use for stop redeem*/
    var share: String? = null
    /**
     * Primitive Boolean, so a missing value reads as false, not null.
     */
    var showBuy: Boolean = false   // true 当前时间是否停售日
    var nextRedeemDate: String? = null//下次提现日期
    var nextRedeemDateFormat: String? = null//下次提现日期格式化
    var capitalSource: String? = null
    var icon: String? = null
    var cycle: String? = null
    var cycleType: String? = null
}
