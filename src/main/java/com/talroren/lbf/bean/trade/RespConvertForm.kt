/*
 * Response bean for the conversion form: the target fund's details, purchase discounts, the
 * current risk level, trade limits, expected arrival times, the target's protocols and conversion
 * limit notices.
 */
package com.talroren.lbf.bean.trade

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.publics.FundNewInfo
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.RiskBean
import com.talroren.lbf.bean.publics.trade.BuyDiscountBean
import com.talroren.lbf.bean.publics.trade.ConvertLimitBean
import com.talroren.lbf.bean.publics.trade.TradeLimitBean

/**
 * Every field is nullable and starts null, and the list fields are declared as mutable ArrayList
 * rather than read-only List.
 */
class RespConvertForm : BaseResponse() {
    /** 		转入方信息 */
    var convertInFundInfo: FundNewInfo? = null

    /** 		购买方信息 */
    var buyDiscountList: ArrayList<BuyDiscountBean>? = null

    /** 		当前风险等级信息 */
    var risk: RiskBean? = null

    /** 		交易限制信息 */
    var tradeLimit: TradeLimitBean? = null

    /** 		转入预计最快到账时间 */
    var convertFastDays: String? = null

    /** 		转出预计最迟到账时间 */
    var convertDoneDate: String? = null

    /** 		转出预计最迟到账时间（拼接好的） */
    var convertDoneDateFormat: String? = null

    /** 		转入方协议列表 */
    var convertInProtocolList: ArrayList<LabelBean>? = null

    /** 		转换限制提示信息 */
    var convertLimitList: ArrayList<ConvertLimitBean>? = null
}
