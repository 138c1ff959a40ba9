/*
 * Response bean for the purchase form. It gathers fund and holding data, the risk assessment,
 * discounts, payment methods, bank cards, the default card, signing protocols and
 * redeem-to-purchase protocol. It also holds both the normal and the large-trade limits for the
 * purchase screen. forbidLargeTrade sits beside largeTradeLimit to describe restrictions on large
 * amounts.
 */
package com.talroren.lbf.bean.pp.response

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard
import com.talroren.lbf.bean.investmentadvice.response.pub.PaymentMethodBean
import com.talroren.lbf.bean.publics.AccountShareBean
import com.talroren.lbf.bean.publics.DiscountBean
import com.talroren.lbf.bean.publics.FundNewInfo
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.PPSignBean
import com.talroren.lbf.bean.publics.RiskBean
import com.talroren.lbf.bean.publics.trade.TradeLimitBean

/**
 * Only mergeFlag, forbidLargeTrade and upgrade are booleans defaulting to false; every other field
 * is a nullable reference starting as null, so each use needs a null check.
 */
class RespTradePurchaseFrom : BaseResponse() {
    /**合并标识*/
    var mergeFlag = false

    /**确认日描述 */
    var confirmDateFormat: String? = null

    /**收益日描述 */
    var profitDateFormat: String? = null

    /** 协议信息*/
    var icbcProtocolList: List<LabelBean>? = null

    /**资产份额信息 */
    var accountShare: AccountShareBean? = null

    /**风险评测信息*/
    var risk: RiskBean? = null

    /**禁止大额交易 */
    var forbidLargeTrade: Boolean = false

    /**大额交易限制信息*/
    var largeTradeLimit: TradeLimitBean? = null

    /** 优惠列表  */
    var discountList: List<DiscountBean>? = null

    /** 基金信息  */
    var fundInfo: FundNewInfo? = null

    /** 默认签约银行卡  */
    var defaultPayment: BankCard? = null

    /** 支付方式列表  */
    var paymentMethodList: List<PaymentMethodBean>? = null

    /** 可用银行卡列表  */
    val bankCardList: List<BankCard>? = null

    /** 协议  */
    var sign: PPSignBean? = null

    /** 是否升级  */
    var upgrade: Boolean = false

    /** 普通交易限额  */
    var tradeLimit: TradeLimitBean? = null

    /** 赎回转申购协议 */
    var redeemToPurchaseProtocol: LabelBean? = null
}
