/*
 * Extends BaseResponse with what a redeem form reads: period and redeem info, held shares, trade
 * limits, product info, asset summary, default option lists and label lists. Every object and list
 * field starts null, so readers must handle its absence, while the two Boolean flags start false.
 */
package com.talroren.lbf.bean.fixed.redeem

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.fixed.pub.FixPeriodBean
import com.talroren.lbf.bean.fixed.pub.FixedRedeemInfo
import com.talroren.lbf.bean.fixed.pub.PeriodBean
import com.talroren.lbf.bean.pp.response.SummaryDetailBean
import com.talroren.lbf.bean.publics.FundNewInfo
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.bean.publics.trade.TradeLimitBean

class RespFixRedeemForm : BaseResponse() {
    var period: FixPeriodBean? = null //定期
    var fixedRedeemInfo: FixedRedeemInfo? = null
    var shareList: ArrayList<PPRedeemShareBean>? = null //持有列表
    var tradeLimit: TradeLimitBean? = null //交易限额
    var fundInfo: FundNewInfo? = null //产品信息
    var grayTreasure: Boolean = false //　昨日是否为停售日
    var fundAsset: SummaryDetailBean? = null
    /**
     * These three default lists all use PeriodBean as their element type.
     */
    var defaultSharePercentList: ArrayList<PeriodBean>? = null
    var defaultRedeemCountList: ArrayList<PeriodBean>? = null
    var defaultPeriodList: ArrayList<PeriodBean>? = null
    var linkItems : ArrayList<LabelBean>? = null
    var protocolFixedRedeem : ArrayList<LabelBean>? = null
    var upgrade: Boolean = false
}
