/*
 * Mutable record for one held product. Each amount or date appears twice, as a nullable raw value
 * and as a nullable String ...Format twin. Nothing in this class keeps the two in sync, so
 * changing one leaves the other as it was. Boolean flags default to false and every other property
 * to null.
 */
package com.talroren.lbf.bean.publics.fund

import com.syreno.libs.base.bean.BaseDataBean

import java.util.ArrayList

class FundAssetList : BaseDataBean() {
    /** //基金代码  */
    var fundCode: String? = null

    /** //基金简称  */
    var fundName: String? = null

    /** //持有金额  */
    var holdAmount: Double? = null

    /** //持有金额( 格式)  */
    var holdAmountFormat: String? = null

    /** //持有收益  */
    var holdProfit: Double? = null

    /** //持有收益(格式)  */
    var holdProfitFormat: String? = null

    /** //收益率  */
    var holdProfitRate: Double? = null

    /** //收益率( 格式)  */
    var holdProfitRateFormat: String? = null

    /** //昨日收益  */
    var dayProfit: Double? = null

    /** //昨日收益(格式)  */
    var dayProfitFormat: String? = null

    /** //冻结金额  */
    var frozenAmount: Double? = null

    /** //冻结金额(格式)  */
    var frozenAmountFormat: String? = null

    /** //确认中金额  */
    var tradeConvertList: ArrayList<FundAssetTradeConverBean>? = null

    /** //分红提示文案  */
    var dividendTipsText: String? = null

    /** 累计收益  */
    var totalProfit: Double? = null
    /**
     * Formatted twin of totalProfit; it is set independently and may be null even when totalProfit
     * is not.
     */
    var totalProfitFormat: String? = null

    /**
     * "productType": "产品类型"
     * 0	基金
     * 1	定期理财
     */
    var productType: String? = null

    /**
     * "profitDate": "收益日期"
     */
    var profitDate: String? = null
    /**
     * Formatted twin of profitDate, set separately from it.
     */
    var profitDateFormat: String? = null

    /**
     * "clearDateFormat": "货基清零日期,默认为空",
     */
    var clearDateFormat: String? = null

    /** "isFundEnd": "是否基金终止运作  */
    var isFundEnd: Boolean = false

    /** "appointOrder": "是否是预约购买",  */
    var appointOrder: Boolean = false

    /**  是否有资产历史  */
    var isHistoryImport: Boolean = false

    /** "dateTitle": "日期标题,用于数据更新中断时显示 *",  */
    var dateTitle: String? = null

    /** "isDividendTipsFlag":"是否分红收益提示",  */
    var isDividendTipsFlag: Boolean = false
}
