/*
 * Gathers the data a fixed-investment order form draws on in one response, from product and risk
 * details to payment choices and protocol texts.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fixed.pub.FixPeriodBean
import com.talroren.lbf.bean.fixed.pub.ModifyFixInvestInfo
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard
import com.talroren.lbf.bean.investmentadvice.response.pub.PaymentMethodBean
import com.talroren.lbf.bean.publics.DiscountBean
import com.talroren.lbf.bean.publics.FundNewInfo
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.RiskBean
import com.talroren.lbf.bean.publics.trade.TradeLimitBean

import java.util.ArrayList

@Keep
class RespFixForm : BaseResponse() {
    //风险
    var risk: RiskBean? = null
    //优惠券
    var discountList: ArrayList<DiscountBean>? = null
    //产品信息
    var fundInfo: FundNewInfo? = null
    //周期
    var period: FixPeriodBean? = null
    //交易限额
    var tradeLimit: TradeLimitBean? = null
    //支付方式
    var paymentMethodList: List<PaymentMethodBean>? = null
    //协议
    var protocolList: ArrayList<LabelBean>? = null
    //工行协议
    var icbcProtocolList: ArrayList<LabelBean>? = null
    //修改定投信息
    var modifyFixInvestInfo: ModifyFixInvestInfo? = null
    //赎回转购协议
    var redeemToPurchaseProtocol: LabelBean? = null
    //是否升级
    var upgrade = false
    /**
     * A single bank card kept apart from paymentMethodList; like the other object fields, it stays
     * null until assigned.
     */
    var defaultPayment: BankCard? = null
}
