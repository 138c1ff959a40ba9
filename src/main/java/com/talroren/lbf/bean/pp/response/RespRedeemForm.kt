/*
 * Response bean for the redeem form. It carries fund and holding data, the computed fee rate, the
 * expected arrival date, quick-redeem days, trade limits, protocols and adverts for the form
 * screen. Treasure-type funds get extra data through treasureFastRedeem and the nested
 * TreasureRedeem, which holds the expected profit and receipt dates as display text.
 * TreasureRedeem is an inner class, so each of its instances is bound to an enclosing
 * RespRedeemForm instance. Every field, including the nested ones, is mutable and starts as false
 * or null, so readers must handle absent values.
 */
package com.talroren.lbf.bean.pp.response

import com.syreno.libs.base.bean.BaseDataBean
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.publics.AccountShareBean
import com.talroren.lbf.bean.publics.FundNewInfo
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.fund.AdvertProductBean
import com.talroren.lbf.bean.publics.fund.AdvertTipBean
import com.talroren.lbf.bean.publics.fund.RedeemShareBean
import com.talroren.lbf.bean.publics.fund.TreasureFastRedeemBean
import com.talroren.lbf.bean.publics.trade.TradeLimitBean

class RespRedeemForm : BaseResponse() {

    /** 是否升级  */
    var upgrade = false
    /** 协议列表  */
    var protocolList: List<LabelBean>? = null
    /** 是否是黑名单  */
    var blackAccount = false
    /** 计算费率  */
    var calcRate: Double? = null
    /** 预计赎回到账时间  */
    var convertDoneDate: String? = null
    /**
     * Display form of the expected arrival date, kept apart from the raw convertDoneDate value.
     */
    var convertDoneDateFormat: String? = null
    /** 快速赎回天数  */
    var convertFastDays: String? = null
    /** 赎回规则说明地址  */
    var convertRuleUrl: String? = null
    /** 基金信息  */
    var fundInfo: FundNewInfo? = null
    /** 封闭基金显示跳转到封闭基金列表的提示  */
    var grayTreasure = false
    /** 持仓份额  */
    var accountShare: AccountShareBean? = null
    /** 份额  */
    var redeemShare: RedeemShareBean? = null
    /** 赎回到银行卡  */
    var redeemToBankCard = false
    /** 交易额度  */
    var tradeLimit: TradeLimitBean? = null
    /** 宝类快速赎回信息  */
    var treasureFastRedeem: TreasureFastRedeemBean? = null
    /** 宝类赎回  */
    var treasureRedeem: TreasureRedeem? = null
    /** 白名单用户  */
    var treasureWhiteAccount = false
    /** 广告位 */
    var advertProductList: ArrayList<AdvertProductBean>? = null
    /** 广告提示 */
    var advertTipsList: ArrayList<AdvertTipBean>? = null

    //宝类赎回信息
    inner class TreasureRedeem : BaseDataBean() {
        /** 预计收益日期  */
        var profitDateFormat: String? = null
        /** 预计收益到账日期  */
        var receiptDateFormat: String? = null
    }
}
